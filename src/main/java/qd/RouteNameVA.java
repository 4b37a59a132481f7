/*
 * Holds a public, non-final static class-name string, the same value RouteNameVB holds.
 */
package qd;

public abstract class RouteNameVA {
  public static String className = "qd.V";
}
