package app.education.repository;

import K0.u_2;

import Q0.j_2;

import S0.d_2;

import androidx.lifecycle.LiveData;

import com.renrodor.learnlanguage.education.data.ProgressCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ProgressCategoryDao over progress_category; deletes and updates locate rows by the
 * category string.
 */
public final class ProgressCategoryDaoImpl implements ProgressCategoryDao {
  public final u_2 __db;

  public final K0.f_2 __insertionAdapterOfProgressCategory;

  public final K0.e_2 __deletionAdapterOfProgressCategory;

  public ProgressCategoryDaoImpl(final u_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfProgressCategory = new K0.f_2<ProgressCategory>() {
      @Override
      public String b() {
        // OR REPLACE, unlike the card tables: a conflicting row is removed and a new one written,
        // so re-inserting a category overwrites its counts, name and description with the passed
        // values.
        return "INSERT OR REPLACE INTO `progress_category` (`category`,`name`,`description`,`imageUri`,`totalCount`,`knownCount`,`toLearnCount`,`isCustom`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void a(final d_2 statement, final ProgressCategory entity) {
        if (entity.getCategory() == null) {
          statement.g(1);
        } else {
          statement.i(1, entity.getCategory());
        }
        if (entity.getName() == null) {
          statement.g(2);
        } else {
          statement.i(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.g(3);
        } else {
          statement.i(3, entity.getDescription());
        }
        if (entity.getImageUri() == null) {
          statement.g(4);
        } else {
          statement.i(4, entity.getImageUri());
        }
        // The three counts are primitive ints and always bound as numbers; only the text fields
        // and isCustom have a null branch.
        statement.c(5, entity.getTotalCount());
        statement.c(6, entity.getKnownCount());
        statement.c(7, entity.getToLearnCount());
        final Integer _tmp;
        // True becomes 1 and false 0; a null isCustom is not turned into either.
        if (entity.isCustom() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isCustom() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.g(8);
        } else {
          statement.c(8, _tmp);
        }
      }
    };
    this.__deletionAdapterOfProgressCategory = new K0.e_2<ProgressCategory>() {
      @Override
      public String b() {
        // Deletion matches on category alone; the other fields of the passed object are ignored.
        return "DELETE FROM `progress_category` WHERE `category` = ?";
      }

      @Override
      public void a(final d_2 statement, final ProgressCategory entity) {
        if (entity.getCategory() == null) {
          statement.g(1);
        } else {
          statement.i(1, entity.getCategory());
        }
      }
    };
  }

  @Override
  public void insert(final ProgressCategory cat) {
    // writable, inside a transaction on the database connection
    Q0.b_2.d(__db, false, true, _connection -> {
      __insertionAdapterOfProgressCategory.c(_connection, cat);
      return null;
    });
  }

  @Override
  public void delete(final ProgressCategory cat) {
    Q0.b_2.d(__db, false, true, _connection -> {
      __deletionAdapterOfProgressCategory.c(_connection, cat);
      return null;
    });
  }

  @Override
  public LiveData<List<ProgressCategory>> observeAll() {
    // Only rows with isCustom = 0. A row whose isCustom is NULL satisfies neither this query nor
    // observeCustom, so it is never observed.
    final String _sql = "SELECT * from progress_category WHERE isCustom = 0";
    return __db.v().l(new String[]{"progress_category"}, false, _connection -> {
      final d_2 _stmt = _connection.J0(_sql);
      try {
        final int _cursorIndexOfCategory = j_2.c(_stmt, "category");
        final int _cursorIndexOfName = j_2.c(_stmt, "name");
        final int _cursorIndexOfDescription = j_2.c(_stmt, "description");
        final int _cursorIndexOfImageUri = j_2.c(_stmt, "imageUri");
        final int _cursorIndexOfTotalCount = j_2.c(_stmt, "totalCount");
        final int _cursorIndexOfKnownCount = j_2.c(_stmt, "knownCount");
        final int _cursorIndexOfToLearnCount = j_2.c(_stmt, "toLearnCount");
        final int _cursorIndexOfIsCustom = j_2.c(_stmt, "isCustom");
        final List<ProgressCategory> _result = new ArrayList<ProgressCategory>();
        while (_stmt.H0()) {
          final ProgressCategory _item;
          final String _tmpCategory;
          if (_stmt.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.x0(_cursorIndexOfCategory);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.x0(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.x0(_cursorIndexOfDescription);
          }
          final String _tmpImageUri;
          if (_stmt.isNull(_cursorIndexOfImageUri)) {
            _tmpImageUri = null;
          } else {
            _tmpImageUri = _stmt.x0(_cursorIndexOfImageUri);
          }
          final int _tmpTotalCount;
          // Counts are read without a null check and narrowed to int.
          _tmpTotalCount = (int) (_stmt.getLong(_cursorIndexOfTotalCount));
          final int _tmpKnownCount;
          _tmpKnownCount = (int) (_stmt.getLong(_cursorIndexOfKnownCount));
          final int _tmpToLearnCount;
          _tmpToLearnCount = (int) (_stmt.getLong(_cursorIndexOfToLearnCount));
          final Boolean _tmpIsCustom;
          final Integer _tmp;
          if (_stmt.isNull(_cursorIndexOfIsCustom)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_cursorIndexOfIsCustom));
          }
          if (_tmp == null) {
            _tmpIsCustom = null;
          } else {
            // Any nonzero stored value reads as true. A 2, for example, gives true, yet such a row
            // matches neither isCustom = 0 nor isCustom = 1.
            _tmpIsCustom = _tmp != 0;
          }
          _item = new ProgressCategory(_tmpCategory,_tmpName,_tmpDescription,_tmpImageUri,_tmpTotalCount,_tmpKnownCount,_tmpToLearnCount,_tmpIsCustom);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<ProgressCategory>> observeCustom() {
    // Mirror of observeAll with isCustom = 1. The row mapping below is identical and must stay in
    // step with it.
    final String _sql = "SELECT * from progress_category WHERE isCustom = 1";
    return __db.v().l(new String[]{"progress_category"}, false, _connection -> {
      final d_2 _stmt = _connection.J0(_sql);
      try {
        final int _cursorIndexOfCategory = j_2.c(_stmt, "category");
        final int _cursorIndexOfName = j_2.c(_stmt, "name");
        final int _cursorIndexOfDescription = j_2.c(_stmt, "description");
        final int _cursorIndexOfImageUri = j_2.c(_stmt, "imageUri");
        final int _cursorIndexOfTotalCount = j_2.c(_stmt, "totalCount");
        final int _cursorIndexOfKnownCount = j_2.c(_stmt, "knownCount");
        final int _cursorIndexOfToLearnCount = j_2.c(_stmt, "toLearnCount");
        final int _cursorIndexOfIsCustom = j_2.c(_stmt, "isCustom");
        final List<ProgressCategory> _result = new ArrayList<ProgressCategory>();
        while (_stmt.H0()) {
          final ProgressCategory _item;
          final String _tmpCategory;
          if (_stmt.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.x0(_cursorIndexOfCategory);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.x0(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.x0(_cursorIndexOfDescription);
          }
          final String _tmpImageUri;
          if (_stmt.isNull(_cursorIndexOfImageUri)) {
            _tmpImageUri = null;
          } else {
            _tmpImageUri = _stmt.x0(_cursorIndexOfImageUri);
          }
          final int _tmpTotalCount;
          _tmpTotalCount = (int) (_stmt.getLong(_cursorIndexOfTotalCount));
          final int _tmpKnownCount;
          _tmpKnownCount = (int) (_stmt.getLong(_cursorIndexOfKnownCount));
          final int _tmpToLearnCount;
          _tmpToLearnCount = (int) (_stmt.getLong(_cursorIndexOfToLearnCount));
          final Boolean _tmpIsCustom;
          final Integer _tmp;
          if (_stmt.isNull(_cursorIndexOfIsCustom)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_cursorIndexOfIsCustom));
          }
          if (_tmp == null) {
            _tmpIsCustom = null;
          } else {
            _tmpIsCustom = _tmp != 0;
          }
          _item = new ProgressCategory(_tmpCategory,_tmpName,_tmpDescription,_tmpImageUri,_tmpTotalCount,_tmpKnownCount,_tmpToLearnCount,_tmpIsCustom);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object countByCategory(final String category, final H6.f_2<? super Integer> $completion) {
    // COUNT(*) always yields exactly one row, so a category with no match gives 0, not null.
    final String _sql = "SELECT COUNT(*) FROM progress_category WHERE category = ?";
    // read-only suspending query, no transaction
    return Q0.b_2.e(__db, true, false, _connection -> {
      final d_2 _stmt = _connection.J0(_sql);
      try {
        int _argIndex = 1;
        if (category == null) {
          _stmt.g(_argIndex);
        } else {
          _stmt.i(_argIndex, category);
        }
        final Integer _result;
        if (_stmt.H0()) {
          final Integer _tmp;
          // Read by position 0 because COUNT(*) has no column name to look up.
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public void updateLearnCounts(final String category, final int toLearnCount, final int knownCount) {
    // Argument order (toLearnCount, knownCount) matches the SET order. totalCount is left
    // untouched, and a category matching no row updates nothing without error.
    final String _sql = "UPDATE progress_category SET toLearnCount = ?, knownCount = ? WHERE category = ?";
    Q0.b_2.d(__db, false, true, _connection -> {
      final d_2 _stmt = _connection.J0(_sql);
      try {
        int _argIndex = 1;
        _stmt.c(_argIndex, toLearnCount);
        _argIndex = 2;
        _stmt.c(_argIndex, knownCount);
        _argIndex = 3;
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
  public void updateNameDescription(final String name, final String description,
      final String category) {
    // The category key is only matched, never changed; imageUri, the counts and isCustom keep
    // their stored values.
    final String _sql = "UPDATE progress_category SET name = ?, description = ? WHERE category = ?";
    Q0.b_2.d(__db, false, true, _connection -> {
      final d_2 _stmt = _connection.J0(_sql);
      try {
        int _argIndex = 1;
        if (name == null) {
          _stmt.g(_argIndex);
        } else {
          _stmt.i(_argIndex, name);
        }
        _argIndex = 2;
        if (description == null) {
          _stmt.g(_argIndex);
        } else {
          _stmt.i(_argIndex, description);
        }
        _argIndex = 3;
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
  public void updateTotalCount(final String category, final int totalCount) {
    // Only totalCount changes; knownCount and toLearnCount are not adjusted to match it.
    final String _sql = "UPDATE progress_category SET totalCount = ? WHERE category = ?";
    Q0.b_2.d(__db, false, true, _connection -> {
      final d_2 _stmt = _connection.J0(_sql);
      try {
        int _argIndex = 1;
        _stmt.c(_argIndex, totalCount);
        _argIndex = 2;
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

  /**
   * Empty because the Boolean column is converted inline above rather than through a separate
   * converter.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}
