package app.education.repository;

import K0.u_2;

import Q0.j_2;

import S0.d_2;

import androidx.lifecycle.LiveData;

import com.renrodor.learnlanguage.education.data.CustomCardModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements CustomCardDao over custom_card_table; the row mapping matches FavoriteDaoImpl column
 * for column.
 */
public final class CustomCardDaoImpl implements CustomCardDao {
  public final u_2 __db;

  public final K0.f_2 __insertionAdapterOfCustomCardModel;

  public CustomCardDaoImpl(final u_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomCardModel = new K0.f_2<CustomCardModel>() {
      @Override
      public String b() {
        // OR IGNORE: inserting a card whose key already exists leaves the stored row unchanged and
        // raises no error.
        return "INSERT OR IGNORE INTO `custom_card_table` (`id`,`name`,`information`,`category`,`imageUri`) VALUES (?,?,?,?,?)";
      }

      // Parameter numbers 1 to 5 follow the column list in the SQL above; keep both in the same
      // order.
      @Override
      public void a(final d_2 statement, final CustomCardModel entity) {
        if (entity.getId() == null) {
          statement.g(1);
        } else {
          statement.c(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.g(2);
        } else {
          statement.i(2, entity.getName());
        }
        if (entity.getInformation() == null) {
          statement.g(3);
        } else {
          statement.i(3, entity.getInformation());
        }
        if (entity.getCategory() == null) {
          statement.g(4);
        } else {
          statement.i(4, entity.getCategory());
        }
        if (entity.getImageUri() == null) {
          statement.g(5);
        } else {
          statement.i(5, entity.getImageUri());
        }
      }
    };
  }

  @Override
  public void insert(final CustomCardModel card) {
    // writable, inside a transaction on the database connection
    Q0.b_2.d(__db, false, true, _connection -> {
      __insertionAdapterOfCustomCardModel.c(_connection, card);
      return null;
    });
  }

  @Override
  public void deleteByCategory(final String category) {
    // One statement removes every card in the category; a category with no cards removes nothing
    // and raises no error.
    final String _sql = "DELETE FROM custom_card_table WHERE category = ?";
    Q0.b_2.d(__db, false, true, _connection -> {
      final d_2 _stmt = _connection.J0(_sql);
      try {
        int _argIndex = 1;
        if (category == null) {
          _stmt.g(_argIndex);
        } else {
          _stmt.i(_argIndex, category);
        }
        _stmt.H0();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public LiveData<List<CustomCardModel>> observeByCategory(final String category) {
    // Exact equality on category. There is no ORDER BY, so SQL does not fix the order of the
    // returned cards.
    final String _sql = "SELECT * FROM custom_card_table WHERE category = ?";
    return __db.v().l(new String[]{"custom_card_table"}, false, _connection -> {
      // The statement is created before try, so finally only ever closes one that exists.
      final d_2 _stmt = _connection.J0(_sql);
      try {
        int _argIndex = 1;
        if (category == null) {
          _stmt.g(_argIndex);
        } else {
          _stmt.i(_argIndex, category);
        }
        final int _cursorIndexOfId = j_2.c(_stmt, "id");
        final int _cursorIndexOfName = j_2.c(_stmt, "name");
        final int _cursorIndexOfInformation = j_2.c(_stmt, "information");
        final int _cursorIndexOfCategory = j_2.c(_stmt, "category");
        final int _cursorIndexOfImageUri = j_2.c(_stmt, "imageUri");
        final List<CustomCardModel> _result = new ArrayList<CustomCardModel>();
        while (_stmt.H0()) {
          final CustomCardModel _item;
          final Integer _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            // The same int narrowing as the favorites query applies: ids above 2147483647 do not
            // survive the cast.
            _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.x0(_cursorIndexOfName);
          }
          final String _tmpInformation;
          if (_stmt.isNull(_cursorIndexOfInformation)) {
            _tmpInformation = null;
          } else {
            _tmpInformation = _stmt.x0(_cursorIndexOfInformation);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.x0(_cursorIndexOfCategory);
          }
          final String _tmpImageUri;
          if (_stmt.isNull(_cursorIndexOfImageUri)) {
            _tmpImageUri = null;
          } else {
            _tmpImageUri = _stmt.x0(_cursorIndexOfImageUri);
          }
          _item = new CustomCardModel(_tmpId,_tmpName,_tmpInformation,_tmpCategory,_tmpImageUri);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<CustomCardModel>> observeAll() {
    // There is no WHERE and no ORDER BY, so all categories come back mixed, in whatever order
    // SQLite returns them.
    final String _sql = "SELECT * FROM custom_card_table";
    return __db.v().l(new String[]{"custom_card_table"}, false, _connection -> {
      final d_2 _stmt = _connection.J0(_sql);
      try {
        final int _cursorIndexOfId = j_2.c(_stmt, "id");
        final int _cursorIndexOfName = j_2.c(_stmt, "name");
        final int _cursorIndexOfInformation = j_2.c(_stmt, "information");
        final int _cursorIndexOfCategory = j_2.c(_stmt, "category");
        final int _cursorIndexOfImageUri = j_2.c(_stmt, "imageUri");
        final List<CustomCardModel> _result = new ArrayList<CustomCardModel>();
        while (_stmt.H0()) {
          final CustomCardModel _item;
          final String _tmpCategory;
          final Integer _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.x0(_cursorIndexOfName);
          }
          final String _tmpInformation;
          if (_stmt.isNull(_cursorIndexOfInformation)) {
            _tmpInformation = null;
          } else {
            _tmpInformation = _stmt.x0(_cursorIndexOfInformation);
          }
          if (_stmt.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.x0(_cursorIndexOfCategory);
          }
          final String _tmpImageUri;
          if (_stmt.isNull(_cursorIndexOfImageUri)) {
            _tmpImageUri = null;
          } else {
            _tmpImageUri = _stmt.x0(_cursorIndexOfImageUri);
          }
          _item = new CustomCardModel(_tmpId,_tmpName,_tmpInformation,_tmpCategory,_tmpImageUri);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Empty because every column maps directly to a String or Integer.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}
