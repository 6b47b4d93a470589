package app.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import life.inaction.dalrotia.db.entity.JokeEntity;
import life.inaction.dalrotia.db.entity.QuoteEntity;
import life.inaction.dalrotia.db.entity.WallpaperEntity;
import life.inaction.dalrotia.db.entity.WikiEntity;

public final class ContentDaoImpl implements ContentDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<WikiEntity> __insertionAdapterOfWikiEntity;

    public final EntityInsertionAdapter<WallpaperEntity> __insertionAdapterOfWallpaperEntity;

    public final EntityInsertionAdapter<JokeEntity> __insertionAdapterOfJokeEntity;

    public final EntityInsertionAdapter<QuoteEntity> __insertionAdapterOfQuoteEntity;

    public final EntityDeletionOrUpdateAdapter<WikiEntity> __updateAdapterOfWikiEntity;

    public final EntityDeletionOrUpdateAdapter<WallpaperEntity> __updateAdapterOfWallpaperEntity;

    public final EntityDeletionOrUpdateAdapter<JokeEntity> __updateAdapterOfJokeEntity;

    public final EntityDeletionOrUpdateAdapter<QuoteEntity> __updateAdapterOfQuoteEntity;

    public ContentDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWikiEntity = new EntityInsertionAdapter<WikiEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `WikiEntity` (`id`,`pageId`,`ns`,`title`,`fullUrl`,`extract`,`pageImageUrl`,`read`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final WikiEntity value) {
                stmt.bindLong(1, value.getId());
                if (value.getPageId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPageId());
                }
                stmt.bindLong(3, value.getNs());
                if (value.getTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTitle());
                }
                if (value.getFullUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFullUrl());
                }
                if (value.getExtract() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getExtract());
                }
                if (value.getPageImageUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPageImageUrl());
                }
                final int __tmp;
                __tmp = (value.getRead() ? 1 : 0);
                stmt.bindLong(8, __tmp);
            }
        };
        this.__insertionAdapterOfWallpaperEntity = new EntityInsertionAdapter<WallpaperEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `WallpaperEntity` (`id`,`url`,`read`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final WallpaperEntity value) {
                stmt.bindLong(1, value.getId());
                if (value.getUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUrl());
                }
                final int __tmp;
                __tmp = (value.getRead() ? 1 : 0);
                stmt.bindLong(3, __tmp);
            }
        };
        this.__insertionAdapterOfJokeEntity = new EntityInsertionAdapter<JokeEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `JokeEntity` (`id`,`jokeId`,`content`,`nsfw`,`read`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final JokeEntity value) {
                stmt.bindLong(1, value.getId());
                if (value.getJokeId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getJokeId());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getContent());
                }
                final int __tmp;
                __tmp = (value.getNsfw() ? 1 : 0);
                stmt.bindLong(4, __tmp);
                final int __tmp_1;
                __tmp_1 = (value.getRead() ? 1 : 0);
                stmt.bindLong(5, __tmp_1);
            }
        };
        this.__insertionAdapterOfQuoteEntity = new EntityInsertionAdapter<QuoteEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `QuoteEntity` (`id`,`author`,`text`,`read`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final QuoteEntity value) {
                stmt.bindLong(1, value.getId());
                if (value.getAuthor() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAuthor());
                }
                if (value.getText() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getText());
                }
                final int __tmp;
                __tmp = (value.getRead() ? 1 : 0);
                stmt.bindLong(4, __tmp);
            }
        };
        this.__updateAdapterOfWikiEntity = new EntityDeletionOrUpdateAdapter<WikiEntity>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `WikiEntity` SET `id` = ?,`pageId` = ?,`ns` = ?,`title` = ?,`fullUrl` = ?,`extract` = ?,`pageImageUrl` = ?,`read` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final WikiEntity value) {
                stmt.bindLong(1, value.getId());
                if (value.getPageId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPageId());
                }
                stmt.bindLong(3, value.getNs());
                if (value.getTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTitle());
                }
                if (value.getFullUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFullUrl());
                }
                if (value.getExtract() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getExtract());
                }
                if (value.getPageImageUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPageImageUrl());
                }
                final int __tmp;
                __tmp = (value.getRead() ? 1 : 0);
                stmt.bindLong(8, __tmp);
                stmt.bindLong(9, value.getId());
            }
        };
        this.__updateAdapterOfWallpaperEntity = new EntityDeletionOrUpdateAdapter<WallpaperEntity>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `WallpaperEntity` SET `id` = ?,`url` = ?,`read` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final WallpaperEntity value) {
                stmt.bindLong(1, value.getId());
                if (value.getUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUrl());
                }
                final int __tmp;
                __tmp = (value.getRead() ? 1 : 0);
                stmt.bindLong(3, __tmp);
                stmt.bindLong(4, value.getId());
            }
        };
        this.__updateAdapterOfJokeEntity = new EntityDeletionOrUpdateAdapter<JokeEntity>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `JokeEntity` SET `id` = ?,`jokeId` = ?,`content` = ?,`nsfw` = ?,`read` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final JokeEntity value) {
                stmt.bindLong(1, value.getId());
                if (value.getJokeId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getJokeId());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getContent());
                }
                final int __tmp;
                __tmp = (value.getNsfw() ? 1 : 0);
                stmt.bindLong(4, __tmp);
                final int __tmp_1;
                __tmp_1 = (value.getRead() ? 1 : 0);
                stmt.bindLong(5, __tmp_1);
                stmt.bindLong(6, value.getId());
            }
        };
        this.__updateAdapterOfQuoteEntity = new EntityDeletionOrUpdateAdapter<QuoteEntity>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `QuoteEntity` SET `id` = ?,`author` = ?,`text` = ?,`read` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final QuoteEntity value) {
                stmt.bindLong(1, value.getId());
                if (value.getAuthor() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAuthor());
                }
                if (value.getText() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getText());
                }
                final int __tmp;
                __tmp = (value.getRead() ? 1 : 0);
                stmt.bindLong(4, __tmp);
                stmt.bindLong(5, value.getId());
            }
        };
    }

    @Override
    public Object insertWikis(final List<WikiEntity> wikis, final Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfWikiEntity.insert(wikis);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg1);
    }

    @Override
    public Object insertWallpapers(final List<WallpaperEntity> wallpapers,
            final Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfWallpaperEntity.insert(wallpapers);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg1);
    }

    @Override
    public Object insertJokes(final List<JokeEntity> jokes, final Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfJokeEntity.insert(jokes);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg1);
    }

    @Override
    public Object insertQuotes(final List<QuoteEntity> quotes, final Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfQuoteEntity.insert(quotes);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg1);
    }

    @Override
    public Object updateWiki(final WikiEntity wiki, final Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfWikiEntity.handle(wiki);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg1);
    }

    @Override
    public Object updateWallpaper(final WallpaperEntity wallpaper, final Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfWallpaperEntity.handle(wallpaper);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg1);
    }

    @Override
    public Object updateJoke(final JokeEntity joke, final Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfJokeEntity.handle(joke);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg1);
    }

    @Override
    public Object updateQuote(final QuoteEntity quote, final Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfQuoteEntity.handle(quote);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg1);
    }

    @Override
    public Object getUnreadWikis(final Continuation<? super List<WikiEntity>> arg0) {
        final String _sql = "SELECT * FROM WikiEntity WHERE read != 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(__db, false, (Callable<List<WikiEntity>>)new Callable<List<WikiEntity>>() {
            @Override
            public List<WikiEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
                    final int _cursorIndexOfNs = CursorUtil.getColumnIndexOrThrow(_cursor, "ns");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfFullUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fullUrl");
                    final int _cursorIndexOfExtract = CursorUtil.getColumnIndexOrThrow(_cursor, "extract");
                    final int _cursorIndexOfPageImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pageImageUrl");
                    final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
                    final List<WikiEntity> _result = new ArrayList<WikiEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final WikiEntity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpPageId;
                        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
                        final int _tmpNs;
                        _tmpNs = _cursor.getInt(_cursorIndexOfNs);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpFullUrl;
                        _tmpFullUrl = _cursor.getString(_cursorIndexOfFullUrl);
                        final String _tmpExtract;
                        _tmpExtract = _cursor.getString(_cursorIndexOfExtract);
                        final String _tmpPageImageUrl;
                        _tmpPageImageUrl = _cursor.getString(_cursorIndexOfPageImageUrl);
                        final boolean _tmpRead;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfRead);
                        _tmpRead = _tmp != 0;
                        _item = new WikiEntity(_tmpId,_tmpPageId,_tmpNs,_tmpTitle,_tmpFullUrl,_tmpExtract,_tmpPageImageUrl,_tmpRead);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg0);
    }

    @Override
    public Object getUnreadWallpapers(final Continuation<? super List<WallpaperEntity>> arg0) {
        final String _sql = "SELECT * FROM WallpaperEntity WHERE read != 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(__db, false, (Callable<List<WallpaperEntity>>)new Callable<List<WallpaperEntity>>() {
            @Override
            public List<WallpaperEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
                    final List<WallpaperEntity> _result = new ArrayList<WallpaperEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final WallpaperEntity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final boolean _tmpRead;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfRead);
                        _tmpRead = _tmp != 0;
                        _item = new WallpaperEntity(_tmpId,_tmpUrl,_tmpRead);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg0);
    }

    @Override
    public Object getUnreadJokes(final Continuation<? super List<JokeEntity>> arg0) {
        final String _sql = "SELECT * FROM JokeEntity WHERE read != 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(__db, false, (Callable<List<JokeEntity>>)new Callable<List<JokeEntity>>() {
            @Override
            public List<JokeEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfJokeId = CursorUtil.getColumnIndexOrThrow(_cursor, "jokeId");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfNsfw = CursorUtil.getColumnIndexOrThrow(_cursor, "nsfw");
                    final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
                    final List<JokeEntity> _result = new ArrayList<JokeEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final JokeEntity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpJokeId;
                        _tmpJokeId = _cursor.getString(_cursorIndexOfJokeId);
                        final String _tmpContent;
                        _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        final boolean _tmpNsfw;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfNsfw);
                        _tmpNsfw = _tmp != 0;
                        final boolean _tmpRead;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
                        _tmpRead = _tmp_1 != 0;
                        _item = new JokeEntity(_tmpId,_tmpJokeId,_tmpContent,_tmpNsfw,_tmpRead);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg0);
    }

    @Override
    public Object getUnreadQuotes(final Continuation<? super List<QuoteEntity>> arg0) {
        final String _sql = "SELECT * FROM QuoteEntity WHERE read != 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(__db, false, (Callable<List<QuoteEntity>>)new Callable<List<QuoteEntity>>() {
            @Override
            public List<QuoteEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
                    final List<QuoteEntity> _result = new ArrayList<QuoteEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final QuoteEntity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpAuthor;
                        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                        final String _tmpText;
                        _tmpText = _cursor.getString(_cursorIndexOfText);
                        final boolean _tmpRead;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfRead);
                        _tmpRead = _tmp != 0;
                        _item = new QuoteEntity(_tmpId,_tmpAuthor,_tmpText,_tmpRead);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg0);
    }

    @Override
    public Object getUnreadWikiCount(final Continuation<? super Integer> arg0) {
        final String _sql = "SELECT COUNT(id) FROM WikiEntity WHERE read != 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(__db, false, (Callable<Integer>)new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg0);
    }

    @Override
    public Object getUnreadWallpaperCount(final Continuation<? super Integer> arg0) {
        final String _sql = "SELECT COUNT(id) FROM WallpaperEntity WHERE read != 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(__db, false, (Callable<Integer>)new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg0);
    }

    @Override
    public Object getUnreadJokeCount(final Continuation<? super Integer> arg0) {
        final String _sql = "SELECT COUNT(id) FROM JokeEntity WHERE read != 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(__db, false, (Callable<Integer>)new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg0);
    }

    @Override
    public Object getUnreadQuoteCount(final Continuation<? super Integer> arg0) {
        final String _sql = "SELECT COUNT(id) FROM QuoteEntity WHERE read != 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(__db, false, (Callable<Integer>)new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg0);
    }

    @Override
    public Object getUnreadWikisLimited(final int limit, final Continuation<? super List<WikiEntity>> arg1) {
        final String _sql = "SELECT * FROM WikiEntity WHERE read != 1 LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        return CoroutinesRoom.execute(__db, false, (Callable<List<WikiEntity>>)new Callable<List<WikiEntity>>() {
            @Override
            public List<WikiEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
                    final int _cursorIndexOfNs = CursorUtil.getColumnIndexOrThrow(_cursor, "ns");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfFullUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fullUrl");
                    final int _cursorIndexOfExtract = CursorUtil.getColumnIndexOrThrow(_cursor, "extract");
                    final int _cursorIndexOfPageImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pageImageUrl");
                    final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
                    final List<WikiEntity> _result = new ArrayList<WikiEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final WikiEntity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpPageId;
                        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
                        final int _tmpNs;
                        _tmpNs = _cursor.getInt(_cursorIndexOfNs);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpFullUrl;
                        _tmpFullUrl = _cursor.getString(_cursorIndexOfFullUrl);
                        final String _tmpExtract;
                        _tmpExtract = _cursor.getString(_cursorIndexOfExtract);
                        final String _tmpPageImageUrl;
                        _tmpPageImageUrl = _cursor.getString(_cursorIndexOfPageImageUrl);
                        final boolean _tmpRead;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfRead);
                        _tmpRead = _tmp != 0;
                        _item = new WikiEntity(_tmpId,_tmpPageId,_tmpNs,_tmpTitle,_tmpFullUrl,_tmpExtract,_tmpPageImageUrl,_tmpRead);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg1);
    }

    @Override
    public Object getUnreadJokesLimited(final int limit, final Continuation<? super List<JokeEntity>> arg1) {
        final String _sql = "SELECT * FROM JokeEntity WHERE read != 1 LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        return CoroutinesRoom.execute(__db, false, (Callable<List<JokeEntity>>)new Callable<List<JokeEntity>>() {
            @Override
            public List<JokeEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfJokeId = CursorUtil.getColumnIndexOrThrow(_cursor, "jokeId");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfNsfw = CursorUtil.getColumnIndexOrThrow(_cursor, "nsfw");
                    final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
                    final List<JokeEntity> _result = new ArrayList<JokeEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final JokeEntity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpJokeId;
                        _tmpJokeId = _cursor.getString(_cursorIndexOfJokeId);
                        final String _tmpContent;
                        _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        final boolean _tmpNsfw;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfNsfw);
                        _tmpNsfw = _tmp != 0;
                        final boolean _tmpRead;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
                        _tmpRead = _tmp_1 != 0;
                        _item = new JokeEntity(_tmpId,_tmpJokeId,_tmpContent,_tmpNsfw,_tmpRead);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg1);
    }

    @Override
    public Object getUnreadQuotesLimited(final int limit, final Continuation<? super List<QuoteEntity>> arg1) {
        final String _sql = "SELECT * FROM QuoteEntity WHERE read != 1 LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        return CoroutinesRoom.execute(__db, false, (Callable<List<QuoteEntity>>)new Callable<List<QuoteEntity>>() {
            @Override
            public List<QuoteEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
                    final List<QuoteEntity> _result = new ArrayList<QuoteEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final QuoteEntity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpAuthor;
                        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                        final String _tmpText;
                        _tmpText = _cursor.getString(_cursorIndexOfText);
                        final boolean _tmpRead;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfRead);
                        _tmpRead = _tmp != 0;
                        _item = new QuoteEntity(_tmpId,_tmpAuthor,_tmpText,_tmpRead);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg1);
    }

    @Override
    public Object getUnreadWallpapersLimited(final int limit,
            final Continuation<? super List<WallpaperEntity>> arg1) {
        final String _sql = "SELECT * FROM WallpaperEntity WHERE read != 1 LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        return CoroutinesRoom.execute(__db, false, (Callable<List<WallpaperEntity>>)new Callable<List<WallpaperEntity>>() {
            @Override
            public List<WallpaperEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
                    final List<WallpaperEntity> _result = new ArrayList<WallpaperEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final WallpaperEntity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final boolean _tmpRead;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfRead);
                        _tmpRead = _tmp != 0;
                        _item = new WallpaperEntity(_tmpId,_tmpUrl,_tmpRead);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg1);
    }

    @Override
    public Object getWikiById(final int id, final Continuation<? super WikiEntity> arg1) {
        final String _sql = "SELECT * FROM WikiEntity WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return CoroutinesRoom.execute(__db, false, (Callable<WikiEntity>)new Callable<WikiEntity>() {
            @Override
            public WikiEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
                    final int _cursorIndexOfNs = CursorUtil.getColumnIndexOrThrow(_cursor, "ns");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfFullUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fullUrl");
                    final int _cursorIndexOfExtract = CursorUtil.getColumnIndexOrThrow(_cursor, "extract");
                    final int _cursorIndexOfPageImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pageImageUrl");
                    final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
                    final WikiEntity _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpPageId;
                        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
                        final int _tmpNs;
                        _tmpNs = _cursor.getInt(_cursorIndexOfNs);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpFullUrl;
                        _tmpFullUrl = _cursor.getString(_cursorIndexOfFullUrl);
                        final String _tmpExtract;
                        _tmpExtract = _cursor.getString(_cursorIndexOfExtract);
                        final String _tmpPageImageUrl;
                        _tmpPageImageUrl = _cursor.getString(_cursorIndexOfPageImageUrl);
                        final boolean _tmpRead;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfRead);
                        _tmpRead = _tmp != 0;
                        _result = new WikiEntity(_tmpId,_tmpPageId,_tmpNs,_tmpTitle,_tmpFullUrl,_tmpExtract,_tmpPageImageUrl,_tmpRead);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg1);
    }

    @Override
    public Object getWallpaperById(final int id, final Continuation<? super WallpaperEntity> arg1) {
        final String _sql = "SELECT * FROM WallpaperEntity WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return CoroutinesRoom.execute(__db, false, (Callable<WallpaperEntity>)new Callable<WallpaperEntity>() {
            @Override
            public WallpaperEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
                    final WallpaperEntity _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final boolean _tmpRead;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfRead);
                        _tmpRead = _tmp != 0;
                        _result = new WallpaperEntity(_tmpId,_tmpUrl,_tmpRead);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg1);
    }

    @Override
    public Object getJokeById(final int id, final Continuation<? super JokeEntity> arg1) {
        final String _sql = "SELECT * FROM JokeEntity WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return CoroutinesRoom.execute(__db, false, (Callable<JokeEntity>)new Callable<JokeEntity>() {
            @Override
            public JokeEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfJokeId = CursorUtil.getColumnIndexOrThrow(_cursor, "jokeId");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfNsfw = CursorUtil.getColumnIndexOrThrow(_cursor, "nsfw");
                    final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
                    final JokeEntity _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpJokeId;
                        _tmpJokeId = _cursor.getString(_cursorIndexOfJokeId);
                        final String _tmpContent;
                        _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        final boolean _tmpNsfw;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfNsfw);
                        _tmpNsfw = _tmp != 0;
                        final boolean _tmpRead;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
                        _tmpRead = _tmp_1 != 0;
                        _result = new JokeEntity(_tmpId,_tmpJokeId,_tmpContent,_tmpNsfw,_tmpRead);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg1);
    }

    @Override
    public Object getQuoteById(final int id, final Continuation<? super QuoteEntity> arg1) {
        final String _sql = "SELECT * FROM QuoteEntity WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return CoroutinesRoom.execute(__db, false, (Callable<QuoteEntity>)new Callable<QuoteEntity>() {
            @Override
            public QuoteEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
                    final QuoteEntity _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpAuthor;
                        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                        final String _tmpText;
                        _tmpText = _cursor.getString(_cursorIndexOfText);
                        final boolean _tmpRead;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfRead);
                        _tmpRead = _tmp != 0;
                        _result = new QuoteEntity(_tmpId,_tmpAuthor,_tmpText,_tmpRead);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg1);
    }
}
