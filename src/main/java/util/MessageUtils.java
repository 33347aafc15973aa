package util;

/** Builds the message of a data binding error that names the view tag it received. */
public final class MessageUtils {
  private MessageUtils() {
  }

  public static String withTag(Object tag, String message) {
    return message + tag;
  }
}
