/*
 * Stores custom cards in the SQLite table custom_card_table through a Room database. Writes
 * (insert and delete by category) block the calling thread inside a writable transaction. Reads
 * return LiveData that re-runs its query whenever the invalidation tracker reports a change to
 * custom_card_table. An insert adapter built once in the constructor holds the insert SQL and
 * binds a card's five fields. The read methods map each result row back into a CustomCardModel
 * over the same five columns.
 */
package app.education.repository;

import androidx.room.RoomDatabase;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

import androidx.lifecycle.LiveData;

import com.renrodor.learnlanguage.education.data.CustomCardModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CustomCardDaoImpl implements CustomCardDao {
  /**
   * Every method runs its work through this handle: writes go through DBUtil and reads through its
   * invalidation tracker.
   */
  public final RoomDatabase __db;

  public final androidx.room.EntityInsertAdapter __insertionAdapterOfCustomCardModel;

  public CustomCardDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused for every insert, so the SQL text and the field binding stay in one
    // place.
    this.__insertionAdapterOfCustomCardModel = new androidx.room.EntityInsertAdapter<CustomCardModel>() {
      @Override
      public String createQuery() {
        // OR IGNORE skips, without error, a card that conflicts with an existing row on a unique
        // key, so the stored row is left unchanged.
        return "INSERT OR IGNORE INTO `custom_card_table` (`id`,`name`,`information`,`category`,`imageUri`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SQLiteStatement statement, final CustomCardModel entity) {
        // Placeholders are 1-based and follow the column list: id 1, name 2, information 3,
        // category 4, imageUri 5. A null field is bound as SQL NULL rather than skipped, so every
        // placeholder gets a value.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getInformation() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getInformation());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCategory());
        }
        if (entity.getImageUri() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getImageUri());
        }
      }
    };
  }

  @Override
  public void insert(final CustomCardModel card) {
    // writable, inside a transaction on the database connection
    androidx.room.util.DBUtil.performBlocking(__db, false, true, _connection -> {
      // The lambda returns null because the insert gives the caller nothing back; performBlocking
      // returns only after the write completes.
      __insertionAdapterOfCustomCardModel.insert(_connection, card);
      return null;
    });
  }

  @Override
  public void deleteByCategory(final String category) {
    final String _sql = "DELETE FROM custom_card_table WHERE category = ?";
    androidx.room.util.DBUtil.performBlocking(__db, false, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null category binds NULL, and category = NULL is never true in SQL, so passing null
        // deletes nothing. Passing "food" removes every row whose category is exactly "food".
        if (category == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, category);
        }
        // A DELETE yields no rows, so one step runs it to completion. The finally block closes the
        // statement even if binding or stepping throws.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public LiveData<List<CustomCardModel>> observeByCategory(final String category) {
    final String _sql = "SELECT * FROM custom_card_table WHERE category = ?";
    // The tracker re-runs this lambda after any write to custom_card_table and emits a fresh list
    // to active observers. The false flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"custom_card_table"}, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // As in deleteByCategory, a null category matches no rows, so observers receive an empty
        // list.
        if (category == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, category);
        }
        // Column positions are resolved by name once, before iterating. A missing column throws
        // instead of reading the wrong field.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfInformation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "information");
        final int _cursorIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _cursorIndexOfImageUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUri");
        final List<CustomCardModel> _result = new ArrayList<CustomCardModel>();
        // Each step moves to the next row. When nothing matches, the loop never runs and an empty
        // list, not null, is returned.
        while (_stmt.step()) {
          final CustomCardModel _item;
          final Integer _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            // Read as a 64-bit integer and narrowed to int to fit the model's Integer id.
            _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final String _tmpInformation;
          if (_stmt.isNull(_cursorIndexOfInformation)) {
            _tmpInformation = null;
          } else {
            _tmpInformation = _stmt.getText(_cursorIndexOfInformation);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_cursorIndexOfCategory);
          }
          final String _tmpImageUri;
          if (_stmt.isNull(_cursorIndexOfImageUri)) {
            _tmpImageUri = null;
          } else {
            _tmpImageUri = _stmt.getText(_cursorIndexOfImageUri);
          }
          // Arguments follow the model constructor's order: id, name, information, category,
          // imageUri. A NULL column stays null rather than taking a default.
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
    final String _sql = "SELECT * FROM custom_card_table";
    // Watches the same table as observeByCategory, so one write refreshes both kinds of observer.
    return __db.getInvalidationTracker().createLiveData(new String[]{"custom_card_table"}, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfInformation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "information");
        final int _cursorIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _cursorIndexOfImageUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUri");
        final List<CustomCardModel> _result = new ArrayList<CustomCardModel>();
        // Uses the same row mapping as observeByCategory. With no filter and no ORDER BY, row
        // order is whatever SQLite returns.
        while (_stmt.step()) {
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
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final String _tmpInformation;
          if (_stmt.isNull(_cursorIndexOfInformation)) {
            _tmpInformation = null;
          } else {
            _tmpInformation = _stmt.getText(_cursorIndexOfInformation);
          }
          if (_stmt.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_cursorIndexOfCategory);
          }
          final String _tmpImageUri;
          if (_stmt.isNull(_cursorIndexOfImageUri)) {
            _tmpImageUri = null;
          } else {
            _tmpImageUri = _stmt.getText(_cursorIndexOfImageUri);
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
   * Returns an empty list because every column maps directly to a long or text value.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}
