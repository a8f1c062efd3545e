/*
 * Builds the Room master-table statement that stores an identity hash in fixed row 42, replacing
 * any existing row.
 */
package unnamed;

public class RoomMasterSql {

    public static String insertIdentityHash(final String replaceHash) {
        return "INSERT OR REPLACE INTO room_master_table (id,identity_hash) "
                + "VALUES(42, '" + replaceHash + "')";
    }
}
