/*
 * Holds a session's user id and tokens, with a validity check, store and clear.
 */
package qc;

public interface SessionToken {
  boolean isValid();

  void store(String newUserId, String newRefreshToken);

  void clear();

  String getUserId();

  String getAccessToken();

  String getRefreshToken();
}
