package db.junk;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.contract.EmptyDao;
import app.contract.ItemDao;
import app.contract.ItemLookup;
import app.contract.Marker;
import app.crypto.strings.StringDecoder;
import app.crypto.strings.StringDecryptor;
import oo0OOOoo.oOo0.o00o00oO;
import oo0OOOoo.oOo0.oOOO0oo0.oo0OOOoo_2;
import oo0OOOoo.oOo0.oo000Ooo;
import oo0OOOoo.oOo0.ooOooO0;

public final class JunkDatabase_Impl extends JunkDatabase {
  private volatile ItemLookup _junkDbDao;

  private volatile Marker _junkVersionDao;

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final oo0OOOoo.o000O.oOO0O0o0.oo000oO0 _db = super.getOpenHelper().o00OOOo0();
    try {
      super.beginTransaction();
      _db.oO0OO0O(StringDecoder.decryptString(new byte[] {}, 49));
      _db.oO0OO0O(StringDecoder.decryptString(new byte[] {}, 211));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      // The failure path uses its own encoded statements before rethrowing.
      super.endTransaction();
      _db.query(StringDecryptor.decryptString(new byte[] {}, 177)).close();
      if (!_db.oo0ooOOo()) {
        _db.oO0OO0O(StringDecryptor.decryptString(new byte[] {}, 137));
      }
      throw e;
    }
    super.endTransaction();
    _db.query(StringDecoder.decryptString(new byte[] {}, 43)).close();
    if (!_db.oo0ooOOo()) {
      _db.oO0OO0O(StringDecoder.decryptString(new byte[] {}, 10));
    }
  }

  @Override
  public o00o00oO createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new o00o00oO(this, _shadowTablesMap, _viewTables, StringDecryptor.decryptString(new byte[] {}, 68), StringDecryptor.decryptString(new byte[] {}, 48));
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
        db.oO0OO0O(StringDecryptor.decryptString(new byte[] {}, 234));
        db.oO0OO0O(StringDecryptor.decryptString(new byte[] {}, 228));
        db.oO0OO0O(StringDecryptor.decryptString(new byte[] {}, 212));
        db.oO0OO0O(StringDecryptor.decryptString(new byte[] {}, 126));
        db.oO0OO0O(StringDecoder.decryptString(new byte[] {}, 233));
        db.oO0OO0O(StringDecoder.decryptString(new byte[] {}, 48));
        db.oO0OO0O(StringDecryptor.decryptString(new byte[] {}, 212));
        db.oO0OO0O(StringDecoder.decryptString(new byte[] {}, 26));
        db.oO0OO0O(StringDecoder.decryptString(new byte[] {}, 86));
      }

      @Override
      public void oOOO000(oo0OOOoo.o000O.oOO0O0o0.oo000oO0 db) {
        oo0OOOoo.oOo0.oOOO0oo0.OooOO0O.oOO0O0o0(db);
      }

      @Override
      public void oo000oO0(oo0OOOoo.o000O.oOO0O0o0.oo000oO0 db) {
        db.oO0OO0O(StringDecoder.decryptString(new byte[] {}, 26));
        db.oO0OO0O(StringDecryptor.decryptString(new byte[] {}, 232));
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).oo000oO0(db);
          }
        }
      }

      @Override
      public ooOooO0.oo000oO0 oo0OOOoo(oo0OOOoo.o000O.oOO0O0o0.oo000oO0 db) {
        final HashMap<String, oo0OOOoo_2.oOO0O0o0> _columnsFirstTable = new HashMap<String, oo0OOOoo_2.oOO0O0o0>(10);
        _columnsFirstTable.put(StringDecoder.decryptString(new byte[] {}, 171), new oo0OOOoo_2.oOO0O0o0(StringDecoder.decryptString(new byte[] {}, 79), StringDecryptor.decryptString(new byte[] {}, 254), false, 1, null, 1));
        _columnsFirstTable.put(StringDecryptor.decryptString(new byte[] {}, 149), new oo0OOOoo_2.oOO0O0o0(StringDecoder.decryptString(new byte[] {}, 234), StringDecryptor.decryptString(new byte[] {}, 236), false, 0, null, 1));
        _columnsFirstTable.put(StringDecryptor.decryptString(new byte[] {}, 83), new oo0OOOoo_2.oOO0O0o0(StringDecryptor.decryptString(new byte[] {}, 79), StringDecryptor.decryptString(new byte[] {}, 174), false, 0, null, 1));
        _columnsFirstTable.put(StringDecoder.decryptString(new byte[] {}, 183), new oo0OOOoo_2.oOO0O0o0(StringDecoder.decryptString(new byte[] {}, 185), StringDecoder.decryptString(new byte[] {}, 191), false, 0, null, 1));
        _columnsFirstTable.put(StringDecryptor.decryptString(new byte[] {}, 6), new oo0OOOoo_2.oOO0O0o0(StringDecryptor.decryptString(new byte[] {}, 89), StringDecryptor.decryptString(new byte[] {}, 22), false, 0, null, 1));
        _columnsFirstTable.put(StringDecryptor.decryptString(new byte[] {}, 121), new oo0OOOoo_2.oOO0O0o0(StringDecoder.decryptString(new byte[] {}, 190), StringDecoder.decryptString(new byte[] {}, 111), false, 0, null, 1));
        _columnsFirstTable.put(StringDecryptor.decryptString(new byte[] {}, 167), new oo0OOOoo_2.oOO0O0o0(StringDecoder.decryptString(new byte[] {}, 45), StringDecryptor.decryptString(new byte[] {}, 111), false, 0, null, 1));
        _columnsFirstTable.put(StringDecryptor.decryptString(new byte[] {}, 255), new oo0OOOoo_2.oOO0O0o0(StringDecryptor.decryptString(new byte[] {}, 63), StringDecryptor.decryptString(new byte[] {}, 241), false, 0, null, 1));
        _columnsFirstTable.put(StringDecoder.decryptString(new byte[] {}, 12), new oo0OOOoo_2.oOO0O0o0(StringDecryptor.decryptString(new byte[] {}, 79), StringDecryptor.decryptString(new byte[] {}, 117), false, 0, null, 1));
        _columnsFirstTable.put(StringDecoder.decryptString(new byte[] {}, 117), new oo0OOOoo_2.oOO0O0o0(StringDecoder.decryptString(new byte[] {}, 6), StringDecryptor.decryptString(new byte[] {}, 234), false, 0, null, 1));
        final HashSet<oo0OOOoo_2.oo000oO0> _foreignKeysFirstTable = new HashSet<oo0OOOoo_2.oo000oO0>(0);
        final HashSet<oo0OOOoo_2.oOO00O0> _indicesFirstTable = new HashSet<oo0OOOoo_2.oOO00O0>(5);
        _indicesFirstTable.add(new oo0OOOoo_2.oOO00O0(StringDecryptor.decryptString(new byte[] {}, 107), false, Arrays.asList()));
        _indicesFirstTable.add(new oo0OOOoo_2.oOO00O0(StringDecoder.decryptString(new byte[] {}, 123), false, Arrays.asList()));
        _indicesFirstTable.add(new oo0OOOoo_2.oOO00O0(StringDecoder.decryptString(new byte[] {}, 194), false, Arrays.asList()));
        _indicesFirstTable.add(new oo0OOOoo_2.oOO00O0(StringDecryptor.decryptString(new byte[] {}, 134), false, Arrays.asList()));
        _indicesFirstTable.add(new oo0OOOoo_2.oOO00O0(StringDecoder.decryptString(new byte[] {}, 147), false, Arrays.asList()));
        final oo0OOOoo_2 _infoFirstTable = new oo0OOOoo_2(StringDecryptor.decryptString(new byte[] {}, 201), _columnsFirstTable, _foreignKeysFirstTable, _indicesFirstTable);
        final oo0OOOoo_2 _existingFirstTable = oo0OOOoo_2.oOO0O0o0(db, StringDecryptor.decryptString(new byte[] {}, 180));
        if (! _infoFirstTable.equals(_existingFirstTable)) {
          return new ooOooO0.oo000oO0(false, StringDecoder.decryptString(new byte[] {}, 157) + _infoFirstTable + StringDecryptor.decryptString(new byte[] {}, 45) + _existingFirstTable);
        }
        final HashMap<String, oo0OOOoo_2.oOO0O0o0> _columnsSecondTable = new HashMap<String, oo0OOOoo_2.oOO0O0o0>(4);
        _columnsSecondTable.put(StringDecoder.decryptString(new byte[] {}, 28), new oo0OOOoo_2.oOO0O0o0(StringDecoder.decryptString(new byte[] {}, 24), StringDecoder.decryptString(new byte[] {}, 35), false, 1, null, 1));
        _columnsSecondTable.put(StringDecoder.decryptString(new byte[] {}, 206), new oo0OOOoo_2.oOO0O0o0(StringDecryptor.decryptString(new byte[] {}, 191), StringDecryptor.decryptString(new byte[] {}, 199), false, 0, null, 1));
        _columnsSecondTable.put(StringDecryptor.decryptString(new byte[] {}, 212), new oo0OOOoo_2.oOO0O0o0(StringDecoder.decryptString(new byte[] {}, 75), StringDecryptor.decryptString(new byte[] {}, 56), false, 0, null, 1));
        _columnsSecondTable.put(StringDecryptor.decryptString(new byte[] {}, 41), new oo0OOOoo_2.oOO0O0o0(StringDecoder.decryptString(new byte[] {}, 227), StringDecryptor.decryptString(new byte[] {}, 187), false, 0, null, 1));
        final HashSet<oo0OOOoo_2.oo000oO0> _foreignKeysSecondTable = new HashSet<oo0OOOoo_2.oo000oO0>(0);
        final HashSet<oo0OOOoo_2.oOO00O0> _indicesSecondTable = new HashSet<oo0OOOoo_2.oOO00O0>(0);
        final oo0OOOoo_2 _infoSecondTable = new oo0OOOoo_2(StringDecryptor.decryptString(new byte[] {}, 62), _columnsSecondTable, _foreignKeysSecondTable, _indicesSecondTable);
        final oo0OOOoo_2 _existingSecondTable = oo0OOOoo_2.oOO0O0o0(db, StringDecoder.decryptString(new byte[] {}, 29));
        if (! _infoSecondTable.equals(_existingSecondTable)) {
          return new ooOooO0.oo000oO0(false, StringDecryptor.decryptString(new byte[] {}, 190) + _infoSecondTable + StringDecoder.decryptString(new byte[] {}, 86) + _existingSecondTable);
        }
        return new ooOooO0.oo000oO0(true, null);
      }

      @Override
      public void O00OO(oo0OOOoo.o000O.oOO0O0o0.oo000oO0 db) {
      }
    }, StringDecoder.decryptString(new byte[] {}, 134), StringDecoder.decryptString(new byte[] {}, 150));
    final oo0OOOoo.o000O.oOO0O0o0.OooOO0O.oo000oO0.oOO0O0o0 _sqliteConfigBuilder = oo0OOOoo.o000O.oOO0O0o0.OooOO0O.oo000oO0.oOO0O0o0(config.oo000oO0);
    _sqliteConfigBuilder.OooOO0O(config.OooOO0O);
    _sqliteConfigBuilder.oo000oO0(_openCallback);
    final oo0OOOoo.o000O.oOO0O0o0.OooOO0O.oo000oO0 _sqliteConfig = _sqliteConfigBuilder.oOO0O0o0();
    final oo0OOOoo.o000O.oOO0O0o0.OooOO0O _helper = config.oOO0O0o0.oOO0O0o0(_sqliteConfig);
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ItemLookup.class, ItemDao.emptyClassList());
    _typeConvertersMap.put(Marker.class, EmptyDao.emptyClassList());
    return _typeConvertersMap;
  }

  @Override
  public ItemLookup junkDbDao() {
    if (_junkDbDao != null) {
      return _junkDbDao;
    } else {
      synchronized(this) {
        if(_junkDbDao == null) {
          _junkDbDao = new ItemDao(this);
        }
        return _junkDbDao;
      }
    }
  }

  @Override
  public Marker junkVersionDao() {
    if (_junkVersionDao != null) {
      return _junkVersionDao;
    } else {
      synchronized(this) {
        if(_junkVersionDao == null) {
          _junkVersionDao = new EmptyDao(this);
        }
        return _junkVersionDao;
      }
    }
  }
}
