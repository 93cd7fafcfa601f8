package app.education.repository;

import K0.u_2;

import Q0.j_2;

import S0.d_2;

import androidx.lifecycle.LiveData;

import com.renrodor.learnlanguage.education.data.CardModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements FavoriteDao over card_favorite_table, one card per write call.
 */
public final class FavoriteDaoImpl implements FavoriteDao {
  public final u_2 __db;

  public final K0.f_2 __insertionAdapterOfCardModel;

  public final K0.e_2 __deletionAdapterOfCardModel;

  public FavoriteDaoImpl(final u_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCardModel = new K0.f_2<CardModel>() {
      @Override
      public String b() {
        // OR IGNORE keeps an existing row as it was, so a card already in favorites does not get
        // an edited name, information, category or image from this call.
        return "INSERT OR IGNORE INTO `card_favorite_table` (`id`,`name`,`information`,`category`,`imageUri`) VALUES (?,?,?,?,?)";
      }

      // Parameter numbers 1 to 5 follow the column list in the SQL above; reordering one side
      // without the other swaps stored fields.
      @Override
      public void a(final d_2 statement, final CardModel entity) {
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
    this.__deletionAdapterOfCardModel = new K0.e_2<CardModel>() {
      @Override
      public String b() {
        // Matching is by id alone; the other fields of the passed card play no part in which row
        // is removed.
        return "DELETE FROM `card_favorite_table` WHERE `id` = ?";
      }

      @Override
      public void a(final d_2 statement, final CardModel entity) {
        if (entity.getId() == null) {
          statement.g(1);
        } else {
          statement.c(1, entity.getId());
        }
      }
    };
  }

  @Override
  public void insertFavorite(final CardModel card) {
    // writable, inside a transaction on the database connection
    Q0.b_2.d(__db, false, true, _connection -> {
      __insertionAdapterOfCardModel.c(_connection, card);
      return null;
    });
  }

  @Override
  public void deleteFavorite(final CardModel card) {
    Q0.b_2.d(__db, false, true, _connection -> {
      __deletionAdapterOfCardModel.c(_connection, card);
      return null;
    });
  }

  @Override
  public LiveData<List<CardModel>> getFavorites() {
    final String _sql = "SELECT * FROM  card_favorite_table ORDER BY id DESC";
    // The table list must name every table the query reads, so keep it equal to the FROM clause.
    return __db.v().l(new String[]{"card_favorite_table"}, false, _connection -> {
      final d_2 _stmt = _connection.J0(_sql);
      try {
        // Indices are looked up by column name once, before the loop, so the column order of
        // SELECT * does not matter.
        final int _cursorIndexOfId = j_2.c(_stmt, "id");
        final int _cursorIndexOfName = j_2.c(_stmt, "name");
        final int _cursorIndexOfInformation = j_2.c(_stmt, "information");
        final int _cursorIndexOfCategory = j_2.c(_stmt, "category");
        final int _cursorIndexOfImageUri = j_2.c(_stmt, "imageUri");
        final List<CardModel> _result = new ArrayList<CardModel>();
        while (_stmt.H0()) {
          final CardModel _item;
          final Integer _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            // Narrowing to int keeps the low 32 bits, e.g. a stored id of 4294967301 (2^32 + 5)
            // comes back as 5.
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
          _item = new CardModel(_tmpId,_tmpName,_tmpInformation,_tmpCategory,_tmpImageUri);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or row read throws.
        _stmt.close();
      }
    });
  }

  /**
   * Empty because every mapped column is a String or Integer.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}
