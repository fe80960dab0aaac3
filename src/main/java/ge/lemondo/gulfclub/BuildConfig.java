package ge.lemondo.gulfclub;

public final class BuildConfig {
    public static final String APPLICATION_ID = "ge.lemondo.GulfClub";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 161;
    public static final String VERSION_NAME = "5.3.1";
}
