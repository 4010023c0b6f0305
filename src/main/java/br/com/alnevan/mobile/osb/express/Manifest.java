/*
 * Exposes the C2D_MESSAGE permission name as a compile-time string constant.
 */
package br.com.alnevan.mobile.osb.express;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="br.com.alnevan.mobile.osb.express.permission.C2D_MESSAGE";
  }
}
