/*
 * Constants giving the database file name and its version number.
 */
package ge.lemondo.gulfclub.lib;

public class MyConfig {

    public static final String DB_NAME = "gulfclub.db";
    public static final int DB_VERSION = 9;
}
