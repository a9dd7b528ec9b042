package app.cache.kvlite;

/**
 * The kvlite table's DAO contract; {@link KvliteDao} implements it over Room.
 */
public abstract class KvliteDao_Impl {
    public abstract void insert(KvItem kv);

    public abstract int delete(KvItem kv);

    public abstract void update(KvItem kv);

    /** Writes [kv] and hands it back ({@link KvliteDao} runs this in one transaction). */
    public KvItem insertAndReturn(KvItem kv) {
        insert(kv);
        return kv;
    }

    public abstract KvItem getByKey(String key);
}
