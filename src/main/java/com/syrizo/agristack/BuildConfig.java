package com.syrizo.agristack;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.syrizo.agristack";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 13301;
  public static final String VERSION_NAME = "1.3.4";
  public static final String API_URL_BETA = "https://beta-survey.example/crop-survey-beta/";
  public static final String API_URL_OD = "https://state-portal.example/survey-api/crop-survey-api-beta/";
  public static final String API_URL_OD_BETA = "https://beta-survey.example/state/survey-beta/";
  public static final String API_URL_QA = "https://survey-portal.example/survey/crop-survey-api-qa/";
  public static final String API_URL_QAOP = "http://10.195.97.232:8085/";
  public static final String APKVERSIONBASEURL = "https://survey-portal.example/survey-api/v1/api/media/downloadFile?folderName=FinalBuilds/";
  public static final String SHA1_RELEASE = "0CB90CAA7DDC9A6184722CFEADA4D46B794B4B0A14D8CAD3CA7198CF7D6753B1";
  public static final String isSigned = "SignedApkIsTrue";
}
