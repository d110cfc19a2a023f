package com.bytedance.bdp;

/**
 * Groups the lookup table interfaces. The two subtypes add no members to LookupTable.
 */
public interface LookupTables {

    /**
     * Table whose entries are looked up by index,
     * each with a name and a label string.
     */
    public interface LookupTable {
        public int size();
        public String nameAt(int index);
        public String labelAt(int index);
    }

    public interface IndexedLookupTable extends LookupTable {

    }

    public interface CachedLookupTable extends LookupTable {

    }
}
