/*
 * Keeps one progress record per category in progress_category. Each record holds a name,
 * description, image, three counters (total, known, to-learn) and an isCustom flag. insert writes
 * whole records and replaces a conflicting row; delete matches on category only; the three update
 * methods change chosen columns of the record found by category. Two LiveData queries split the
 * table into non-custom and custom records and refresh whenever the table changes. countByCategory
 * is the only suspending call and runs read-only without a transaction, while every write blocks
 * the caller inside a transaction.
 */
package app.education.repository;

import androidx.room.RoomDatabase;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

import androidx.lifecycle.LiveData;

import com.renrodor.learnlanguage.education.data.ProgressCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProgressCategoryDaoImpl implements ProgressCategoryDao {
  public final RoomDatabase __db;

  /**
   * Built once in the constructor, like the delete adapter below, and reused for every call.
   */
  public final androidx.room.EntityInsertAdapter __insertionAdapterOfProgressCategory;

  public final androidx.room.EntityDeleteOrUpdateAdapter __deletionAdapterOfProgressCategory;

  public ProgressCategoryDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProgressCategory = new androidx.room.EntityInsertAdapter<ProgressCategory>() {
      @Override
      public String createQuery() {
        // OR REPLACE deletes a row that conflicts on a unique key and inserts the new one.
        // Inserting an existing category therefore overwrites all eight columns, counters
        // included, with the values in cat.
        return "INSERT OR REPLACE INTO `progress_category` (`category`,`name`,`description`,`imageUri`,`totalCount`,`knownCount`,`toLearnCount`,`isCustom`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SQLiteStatement statement, final ProgressCategory entity) {
        if (entity.getCategory() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCategory());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDescription());
        }
        if (entity.getImageUri() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getImageUri());
        }
        // The three counters are bound directly as integers, with no NULL path.
        statement.bindLong(5, entity.getTotalCount());
        statement.bindLong(6, entity.getKnownCount());
        statement.bindLong(7, entity.getToLearnCount());
        final Integer _tmp;
        // The nullable Boolean is stored as an integer: true becomes 1, false becomes 0, and null
        // stays SQL NULL. The read methods reverse this mapping.
        if (entity.isCustom() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isCustom() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
      }
    };
    this.__deletionAdapterOfProgressCategory = new androidx.room.EntityDeleteOrUpdateAdapter<ProgressCategory>() {
      @Override
      public String createQuery() {
        // Deletes by category alone. A ProgressCategory with a null category binds NULL and
        // removes nothing.
        return "DELETE FROM `progress_category` WHERE `category` = ?";
      }

      @Override
      public void bind(final SQLiteStatement statement, final ProgressCategory entity) {
        if (entity.getCategory() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCategory());
        }
      }
    };
  }

  @Override
  public void insert(final ProgressCategory cat) {
    // writable, inside a transaction on the database connection
    androidx.room.util.DBUtil.performBlocking(__db, false, true, _connection -> {
      __insertionAdapterOfProgressCategory.insert(_connection, cat);
      return null;
    });
  }

  @Override
  public void delete(final ProgressCategory cat) {
    androidx.room.util.DBUtil.performBlocking(__db, false, true, _connection -> {
      // A category with no stored row makes the delete a silent no-op.
      __deletionAdapterOfProgressCategory.handle(_connection, cat);
      return null;
    });
  }

  @Override
  public LiveData<List<ProgressCategory>> observeAll() {
    // isCustom = 0 returns only rows stored as false; rows stored as 1 or NULL are left out. For
    // example, records flagged true, false and null yield just the false one.
    final String _sql = "SELECT * from progress_category WHERE isCustom = 0";
    // Re-runs after any write to progress_category, including the counter and name updates below.
    return __db.getInvalidationTracker().createLiveData(new String[]{"progress_category"}, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _cursorIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _cursorIndexOfImageUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUri");
        final int _cursorIndexOfTotalCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalCount");
        final int _cursorIndexOfKnownCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "knownCount");
        final int _cursorIndexOfToLearnCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toLearnCount");
        final int _cursorIndexOfIsCustom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCustom");
        final List<ProgressCategory> _result = new ArrayList<ProgressCategory>();
        // Each row maps to one ProgressCategory; no matching rows yields an empty list.
        while (_stmt.step()) {
          final ProgressCategory _item;
          final String _tmpCategory;
          if (_stmt.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_cursorIndexOfCategory);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
          }
          final String _tmpImageUri;
          if (_stmt.isNull(_cursorIndexOfImageUri)) {
            _tmpImageUri = null;
          } else {
            _tmpImageUri = _stmt.getText(_cursorIndexOfImageUri);
          }
          final int _tmpTotalCount;
          // Counters are read as 64-bit values and narrowed to the model's int fields.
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
          // Reverses the write mapping: NULL gives a null Boolean, any nonzero value gives true,
          // and zero gives false.
          if (_tmp == null) {
            _tmpIsCustom = null;
          } else {
            _tmpIsCustom = _tmp != 0;
          }
          // Arguments follow the constructor's order: category, name, description, imageUri,
          // totalCount, knownCount, toLearnCount, isCustom.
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
    // Mirrors observeAll with isCustom = 1, so a row with a NULL flag appears in neither list.
    final String _sql = "SELECT * from progress_category WHERE isCustom = 1";
    return __db.getInvalidationTracker().createLiveData(new String[]{"progress_category"}, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _cursorIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _cursorIndexOfImageUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUri");
        final int _cursorIndexOfTotalCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalCount");
        final int _cursorIndexOfKnownCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "knownCount");
        final int _cursorIndexOfToLearnCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toLearnCount");
        final int _cursorIndexOfIsCustom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCustom");
        final List<ProgressCategory> _result = new ArrayList<ProgressCategory>();
        while (_stmt.step()) {
          final ProgressCategory _item;
          final String _tmpCategory;
          if (_stmt.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_cursorIndexOfCategory);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
          }
          final String _tmpImageUri;
          if (_stmt.isNull(_cursorIndexOfImageUri)) {
            _tmpImageUri = null;
          } else {
            _tmpImageUri = _stmt.getText(_cursorIndexOfImageUri);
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

  /**
   * Returns Object because this is a Kotlin suspending call seen from Java. The result is either
   * the count itself or a marker that the count will arrive through $completion.
   */
  @Override
  public Object countByCategory(final String category, final kotlin.coroutines.Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM progress_category WHERE category = ?";
    // read-only suspending query, no transaction
    return androidx.room.util.DBUtil.performSuspending(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null category binds NULL, which matches no row, so the count is 0.
        if (category == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, category);
        }
        final Integer _result;
        // COUNT(*) always yields one row, so for a category with no record the result is 0, not
        // null.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // Column 0 is the result's only column, the count.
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
    // The SQL sets toLearnCount, then knownCount, and filters by category last. Bind indexes 1, 2,
    // 3 take the parameters in that order, not in the method's parameter order.
    final String _sql = "UPDATE progress_category SET toLearnCount = ?, knownCount = ? WHERE category = ?";
    androidx.room.util.DBUtil.performBlocking(__db, false, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, toLearnCount);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, knownCount);
        _argIndex = 3;
        if (category == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, category);
        }
        // An UPDATE with no matching category changes nothing and raises no error. For example,
        // ("food", 12, 8) sets toLearnCount 12 and knownCount 8 on the food row only; totalCount
        // is not checked against them.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateNameDescription(final String name, final String description,
      final String category) {
    // Only name and description change; the category key, image, counters and isCustom flag keep
    // their stored values.
    final String _sql = "UPDATE progress_category SET name = ?, description = ? WHERE category = ?";
    androidx.room.util.DBUtil.performBlocking(__db, false, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Unlike the counters, name and description may be null and are written as SQL NULL.
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        _argIndex = 2;
        if (description == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, description);
        }
        _argIndex = 3;
        if (category == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, category);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateTotalCount(final String category, final int totalCount) {
    // Sets only totalCount; the known and to-learn counts are left as stored.
    final String _sql = "UPDATE progress_category SET totalCount = ? WHERE category = ?";
    androidx.room.util.DBUtil.performBlocking(__db, false, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, totalCount);
        _argIndex = 2;
        if (category == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, category);
        }
        // One step runs the UPDATE, and the finally block closes the statement whether or not it
        // throws.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Empty, because each column maps directly to text or an integer. The Boolean flag is converted
   * inline in the adapters and readers.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}
