package in.dorravel.suprabhat;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "in.dorravel.suprabhat";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "playstore";
  public static final int VERSION_CODE = 10000261;
  public static final String VERSION_NAME = "1.2.97.20";
}
