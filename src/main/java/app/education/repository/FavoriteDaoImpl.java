/*
 * Stores favorite cards in card_favorite_table. Inserts and deletes block the caller inside a
 * writable transaction, through two adapters built once in the constructor. The insert adapter
 * binds all five card fields; the delete adapter binds only the id. getFavorites returns LiveData
 * that re-runs its query whenever the invalidation tracker sees a change to card_favorite_table.
 * Adding or removing a favorite therefore refreshes observers without a manual reload.
 */
package app.education.repository;

import androidx.room.RoomDatabase;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

import androidx.lifecycle.LiveData;

import com.renrodor.learnlanguage.education.data.CardModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FavoriteDaoImpl implements FavoriteDao {
  public final RoomDatabase __db;

  public final androidx.room.EntityInsertAdapter __insertionAdapterOfCardModel;

  public final androidx.room.EntityDeleteOrUpdateAdapter __deletionAdapterOfCardModel;

  public FavoriteDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCardModel = new androidx.room.EntityInsertAdapter<CardModel>() {
      @Override
      public String createQuery() {
        // OR IGNORE skips a card that conflicts with an existing row on a unique key, so
        // favoriting the same card twice keeps one row and raises no error.
        return "INSERT OR IGNORE INTO `card_favorite_table` (`id`,`name`,`information`,`category`,`imageUri`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SQLiteStatement statement, final CardModel entity) {
        // Fields are bound in column-list order, 1 to 5, and null fields become SQL NULL.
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
    this.__deletionAdapterOfCardModel = new androidx.room.EntityDeleteOrUpdateAdapter<CardModel>() {
      @Override
      public String createQuery() {
        // Deletion matches on id alone, so the passed card's other fields need not match the
        // stored row.
        return "DELETE FROM `card_favorite_table` WHERE `id` = ?";
      }

      @Override
      public void bind(final SQLiteStatement statement, final CardModel entity) {
        // A card with a null id binds NULL, and id = NULL matches no row, so such a card is never
        // deleted.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public void insertFavorite(final CardModel card) {
    // writable, inside a transaction on the database connection
    androidx.room.util.DBUtil.performBlocking(__db, false, true, _connection -> {
      __insertionAdapterOfCardModel.insert(_connection, card);
      return null;
    });
  }

  @Override
  public void deleteFavorite(final CardModel card) {
    androidx.room.util.DBUtil.performBlocking(__db, false, true, _connection -> {
      // handle binds the card and runs the DELETE. A card that is not stored removes nothing and
      // raises no error.
      __deletionAdapterOfCardModel.handle(_connection, card);
      return null;
    });
  }

  @Override
  public LiveData<List<CardModel>> getFavorites() {
    // ORDER BY id DESC puts the highest id first; for example, stored ids 3, 7, 5 come back as 7,
    // 5, 3.
    final String _sql = "SELECT * FROM  card_favorite_table ORDER BY id DESC";
    // Re-runs after any write to card_favorite_table, including those made by insertFavorite and
    // deleteFavorite.
    return __db.getInvalidationTracker().createLiveData(new String[]{"card_favorite_table"}, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfInformation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "information");
        final int _cursorIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _cursorIndexOfImageUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUri");
        final List<CardModel> _result = new ArrayList<CardModel>();
        // An empty table yields an empty list. Appending rows in step order keeps the query's
        // descending id order.
        while (_stmt.step()) {
          final CardModel _item;
          final Integer _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            // Read as a 64-bit integer and narrowed to int for the model's Integer id.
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
          _item = new CardModel(_tmpId,_tmpName,_tmpInformation,_tmpCategory,_tmpImageUri);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Empty, because every column maps directly to a long or text value.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}
