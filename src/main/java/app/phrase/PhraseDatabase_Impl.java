package app.phrase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.cache.dao.EntryStore;
import app.cache.dao.PageQueries;
import app.crypto.strings.StringDecoder;
import app.crypto.strings.StringDecryptor;
import oo0OOOoo.oOo0.o00o00oO;
import oo0OOOoo.oOo0.oOOO0oo0.o0oo0000_2;
import oo0OOOoo.oOo0.oOOO0oo0.oo0OOOoo_2;
import oo0OOOoo.oOo0.oo000Ooo;
import oo0OOOoo.oOo0.ooOooO0;

@SuppressWarnings("deprecation")
public final class PhraseDatabase_Impl extends PhraseDatabase {
    private volatile EntryStore _phraseDao;

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final oo0OOOoo.o000O.oOO0O0o0.oo000oO0 _db = super.getOpenHelper().o00OOOo0();
        try {
            super.beginTransaction();
            _db.oO0OO0O(StringDecryptor.decryptString(new byte[]{}, 106));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // Same cleanup as the normal path below, then rethrow
            super.endTransaction();
            _db.query(StringDecoder.decode(new byte[]{}, 127)).close();
            if (!_db.oo0ooOOo()) {
                _db.oO0OO0O(StringDecoder.decode(new byte[]{}, 123));
            }
            throw e;
        }
        super.endTransaction();
        _db.query(StringDecoder.decode(new byte[]{}, 246)).close();
        if (!_db.oo0ooOOo()) {
            _db.oO0OO0O(StringDecoder.decode(new byte[]{}, 172));
        }
    }

    @Override
    public o00o00oO createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(4);
        final HashSet<String> _set_0 = new HashSet<>(1);
        _set_0.add(StringDecryptor.decryptString(new byte[]{}, 247));
        _viewTables.put(StringDecryptor.decryptString(new byte[]{}, 250), _set_0);
        final HashSet<String> _set_1 = new HashSet<>(1);
        _set_1.add(StringDecoder.decode(new byte[]{}, 37));
        _viewTables.put(StringDecryptor.decryptString(new byte[]{}, 177), _set_1);
        final HashSet<String> _set_2 = new HashSet<>(1);
        _set_2.add(StringDecoder.decode(new byte[]{}, 19));
        _viewTables.put(StringDecoder.decode(new byte[]{}, 34), _set_2);
        final HashSet<String> _set_3 = new HashSet<>(1);
        _set_3.add(StringDecoder.decode(new byte[]{}, 25));
        _viewTables.put(StringDecryptor.decryptString(new byte[]{}, 149), _set_3);
        return new o00o00oO(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 216));
    }

    @Override
    public oo0OOOoo.o000O.oOO0O0o0.OooOO0O createOpenHelper(oo000Ooo config) {
        final ooOooO0 _openCallback = new ooOooO0(config, new ooOooO0.oOO0O0o0(1) {
            @Override
            public void OooOO0O(oo0OOOoo.o000O.oOO0O0o0.oo000oO0 db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).oOO0O0o0(db);
                    }
                }
            }

            @Override
            public void oOO00O0(oo0OOOoo.o000O.oOO0O0o0.oo000oO0 db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).OooOO0O(db);
                    }
                }
            }

            @Override
            public void oOO0O0o0(oo0OOOoo.o000O.oOO0O0o0.oo000oO0 db) {
                db.oO0OO0O(StringDecoder.decode(new byte[]{}, 175));
                db.oO0OO0O(StringDecoder.decode(new byte[]{}, 219));
                db.oO0OO0O(StringDecoder.decode(new byte[]{}, 237));
                db.oO0OO0O(StringDecryptor.decryptString(new byte[]{}, 176));
                db.oO0OO0O(StringDecoder.decode(new byte[]{}, 96));
                db.oO0OO0O(StringDecryptor.decryptString(new byte[]{}, 14));
                db.oO0OO0O(StringDecoder.decode(new byte[]{}, 87));
                db.oO0OO0O(StringDecryptor.decryptString(new byte[]{}, 244));
                db.oO0OO0O(StringDecoder.decode(new byte[]{}, 58));
                db.oO0OO0O(StringDecoder.decode(new byte[]{}, 139));
                db.oO0OO0O(StringDecryptor.decryptString(new byte[]{}, 41));
            }

            @Override
            public void oOOO000(oo0OOOoo.o000O.oOO0O0o0.oo000oO0 db) {
                oo0OOOoo.oOo0.oOOO0oo0.OooOO0O.oOO0O0o0(db);
            }

            @Override
            public void oo000oO0(oo0OOOoo.o000O.oOO0O0o0.oo000oO0 db) {
                db.oO0OO0O(StringDecryptor.decryptString(new byte[]{}, 116));
                db.oO0OO0O(StringDecryptor.decryptString(new byte[]{}, 72));
                db.oO0OO0O(StringDecryptor.decryptString(new byte[]{}, 28));
                db.oO0OO0O(StringDecoder.decode(new byte[]{}, 99));
                db.oO0OO0O(StringDecoder.decode(new byte[]{}, 50));
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).oo000oO0(db);
                    }
                }
            }

            @Override
            public ooOooO0.oo000oO0 oo0OOOoo(oo0OOOoo.o000O.oOO0O0o0.oo000oO0 db) {
                final HashMap<String, oo0OOOoo_2.oOO0O0o0> _columnsPhraseEntity = new HashMap<>(7);
                _columnsPhraseEntity.put(StringDecryptor.decryptString(new byte[]{}, 124), new oo0OOOoo_2.oOO0O0o0(StringDecoder.decode(new byte[]{}, 91), StringDecoder.decode(new byte[]{}, 98), true, 1, null, 1));
                _columnsPhraseEntity.put(StringDecoder.decode(new byte[]{}, 247), new oo0OOOoo_2.oOO0O0o0(StringDecryptor.decryptString(new byte[]{}, 228), StringDecryptor.decryptString(new byte[]{}, 62), true, 0, null, 1));
                _columnsPhraseEntity.put(StringDecryptor.decryptString(new byte[]{}, 56), new oo0OOOoo_2.oOO0O0o0(StringDecryptor.decryptString(new byte[]{}, 64), StringDecoder.decode(new byte[]{}, 66), true, 0, null, 1));
                _columnsPhraseEntity.put(StringDecoder.decode(new byte[]{}, 78), new oo0OOOoo_2.oOO0O0o0(StringDecoder.decode(new byte[]{}, 161), StringDecryptor.decryptString(new byte[]{}, 99), true, 0, null, 1));
                _columnsPhraseEntity.put(StringDecoder.decode(new byte[]{}, 19), new oo0OOOoo_2.oOO0O0o0(StringDecryptor.decryptString(new byte[]{}, 146), StringDecoder.decode(new byte[]{}, 230), true, 0, null, 1));
                _columnsPhraseEntity.put(StringDecryptor.decryptString(new byte[]{}, 221), new oo0OOOoo_2.oOO0O0o0(StringDecryptor.decryptString(new byte[]{}, 6), StringDecoder.decode(new byte[]{}, 165), true, 0, null, 1));
                _columnsPhraseEntity.put(StringDecoder.decode(new byte[]{}, 53), new oo0OOOoo_2.oOO0O0o0(StringDecryptor.decryptString(new byte[]{}, 21), StringDecoder.decode(new byte[]{}, 158), false, 0, null, 1));
                final HashSet<oo0OOOoo_2.oo000oO0> _foreignKeysPhraseEntity = new HashSet<>(0);
                final HashSet<oo0OOOoo_2.oOO00O0> _indicesPhraseEntity = new HashSet<>(4);
                _indicesPhraseEntity.add(new oo0OOOoo_2.oOO00O0(StringDecoder.decode(new byte[]{}, 114), false, Arrays.asList(StringDecoder.decode(new byte[]{}, 237))));
                _indicesPhraseEntity.add(new oo0OOOoo_2.oOO00O0(StringDecoder.decode(new byte[]{}, 26), false, Arrays.asList()));
                _indicesPhraseEntity.add(new oo0OOOoo_2.oOO00O0(StringDecryptor.decryptString(new byte[]{}, 118), false, Arrays.asList(StringDecoder.decode(new byte[]{}, 226))));
                _indicesPhraseEntity.add(new oo0OOOoo_2.oOO00O0(StringDecryptor.decryptString(new byte[]{}, 161), false, Arrays.asList(StringDecoder.decode(new byte[]{}, 136))));
                final oo0OOOoo_2 _infoPhraseEntity = new oo0OOOoo_2(StringDecoder.decode(new byte[]{}, 14), _columnsPhraseEntity, _foreignKeysPhraseEntity, _indicesPhraseEntity);
                final oo0OOOoo_2 _existingPhraseEntity = oo0OOOoo_2.oOO0O0o0(db, StringDecoder.decode(new byte[]{}, 189));
                if (!_infoPhraseEntity.equals(_existingPhraseEntity)) {
                    return new ooOooO0.oo000oO0(false, StringDecryptor.decryptString(new byte[]{}, 158) + _infoPhraseEntity + StringDecryptor.decryptString(new byte[]{}, 26) + _existingPhraseEntity);
                }
                final o0oo0000_2 _infoPhraseEntity_1 = new o0oo0000_2(StringDecryptor.decryptString(new byte[]{}, 206), StringDecoder.decode(new byte[]{}, 109));
                final o0oo0000_2 _existingPhraseEntity_1 = o0oo0000_2.oOO0O0o0(db, StringDecryptor.decryptString(new byte[]{}, 164));
                if (!_infoPhraseEntity_1.equals(_existingPhraseEntity_1)) {
                    return new ooOooO0.oo000oO0(false, StringDecoder.decode(new byte[]{}, 86) + _infoPhraseEntity_1 + StringDecoder.decode(new byte[]{}, 191) + _existingPhraseEntity_1);
                }
                final o0oo0000_2 _infoPhraseEntity_2 = new o0oo0000_2(StringDecoder.decode(new byte[]{}, 252), StringDecoder.decode(new byte[]{}, 119));
                final o0oo0000_2 _existingPhraseEntity_2 = o0oo0000_2.oOO0O0o0(db, StringDecryptor.decryptString(new byte[]{}, 180));
                if (!_infoPhraseEntity_2.equals(_existingPhraseEntity_2)) {
                    return new ooOooO0.oo000oO0(false, StringDecryptor.decryptString(new byte[]{}, 225) + _infoPhraseEntity_2 + StringDecoder.decode(new byte[]{}, 193) + _existingPhraseEntity_2);
                }
                final o0oo0000_2 _infoPhraseEntity_3 = new o0oo0000_2(StringDecoder.decode(new byte[]{}, 112), StringDecryptor.decryptString(new byte[]{}, 200));
                final o0oo0000_2 _existingPhraseEntity_3 = o0oo0000_2.oOO0O0o0(db, StringDecoder.decode(new byte[]{}, 181));
                if (!_infoPhraseEntity_3.equals(_existingPhraseEntity_3)) {
                    return new ooOooO0.oo000oO0(false, StringDecoder.decode(new byte[]{}, 19) + _infoPhraseEntity_3 + StringDecryptor.decryptString(new byte[]{}, 78) + _existingPhraseEntity_3);
                }
                final o0oo0000_2 _infoPhraseEntity_4 = new o0oo0000_2(StringDecoder.decode(new byte[]{}, 135), StringDecryptor.decryptString(new byte[]{}, 165));
                final o0oo0000_2 _existingPhraseEntity_4 = o0oo0000_2.oOO0O0o0(db, StringDecoder.decode(new byte[]{}, 200));
                if (!_infoPhraseEntity_4.equals(_existingPhraseEntity_4)) {
                    return new ooOooO0.oo000oO0(false, StringDecoder.decode(new byte[]{}, 48) + _infoPhraseEntity_4 + StringDecryptor.decryptString(new byte[]{}, 82) + _existingPhraseEntity_4);
                }
                return new ooOooO0.oo000oO0(true, null);
            }

            @Override
            public void O00OO(oo0OOOoo.o000O.oOO0O0o0.oo000oO0 db) {
            }
        }, StringDecryptor.decryptString(new byte[]{}, 108), StringDecryptor.decryptString(new byte[]{}, 172));
        final oo0OOOoo.o000O.oOO0O0o0.OooOO0O.oo000oO0.oOO0O0o0 _sqliteConfigBuilder = oo0OOOoo.o000O.oOO0O0o0.OooOO0O.oo000oO0.oOO0O0o0(config.oo000oO0);
        _sqliteConfigBuilder.OooOO0O(config.OooOO0O);
        _sqliteConfigBuilder.oo000oO0(_openCallback);
        final oo0OOOoo.o000O.oOO0O0o0.OooOO0O.oo000oO0 _sqliteConfig = _sqliteConfigBuilder.oOO0O0o0();
        return config.oOO0O0o0.oOO0O0o0(_sqliteConfig);
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(EntryStore.class, PageQueries.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public EntryStore phraseDao() {
        if (_phraseDao != null) {
            return _phraseDao;
        } else {
            synchronized(this) {
                if(_phraseDao == null) {
                    _phraseDao = new PageQueries(this);
                }
                return _phraseDao;
            }
        }
    }
}
