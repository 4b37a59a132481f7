/*
 * Offers a static isEnabled that returns true on every call and keeps no state.
 */
package qd;

public abstract class FlagAlwaysTrueE {
  public static boolean isEnabled() {
    return true;
  }
}
