package model;

/**
 * A query on the survey data that SplashFragmentRepository creates before the segment look-up;
 * it holds nothing yet.
 */
public class SurveyQuery {
}
