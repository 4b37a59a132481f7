/*
 * Declares the account layer's contract: lifecycle calls, session and sign-in state queries,
 * authentication, password and profile operations that return ApiRequest, and event subjects for
 * state, profile, error and menu updates. It holds no behaviour and fixes no call order itself.
 */
package qc;

import Od.ApiRequest;

import android.app.Activity;

import androidx.activity.result.ActivityResult;

import ie.EventSubject;
import ie.MenuSubject;

import nb.ProfileParams;

import pc.UserProfile;

import zb.AccountState;
import zb.SettingsParams;

public interface AccountController {

  /**
   * Lifecycle
   */
  void start();
  void stop();
  void reset();
  void refresh();

  /**
   * Session handling
   */
  boolean isSignedIn();

  boolean isGuest();

  boolean isVerified();

  /**
   * Gives the SessionToken from this package, which exposes the user id, access and refresh tokens
   * and a validity check.
   */
  SessionToken getSession();

  void saveCredentials(String userId, String token);

  AccountState getAccountState();

  /**
   * Authentication entry points
   */
  ApiRequest signIn(String email, String password);

  /**
   * Unlike signIn and login, which take the same two strings, sign-up also takes an invite code.
   */
  ApiRequest signUp(String email, String password, String inviteCode);

  ApiRequest login(String email, String password);

  ApiRequest signOut();

  ApiRequest signInWithToken(String token);

  ApiRequest linkAccount(String provider, String token);

  ApiRequest handleActivityResult(Activity activity, ActivityResult result);

  void launchSignIn(Activity activity);

  ApiRequest resetPassword(String email);

  ApiRequest verifyCode(String code);

  ApiRequest changePassword(String oldPassword, String newPassword);

  /**
   * Profile utilities
   */
  UserProfile getProfile();

  String getDisplayName();

  ApiRequest updateProfile(ProfileParams params);

  ApiRequest updateSettings(SettingsParams params);

  EventSubject getStateEvents();

  EventSubject getProfileEvents();

  EventSubject getErrorEvents();

  MenuSubject getMenuEvents();
}
