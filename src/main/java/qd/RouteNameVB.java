/*
 * Holds a public, non-final static class-name string, the same value RouteNameVA holds.
 */
package qd;

public abstract class RouteNameVB {
  public static String className = "qd.V";
}
