/*
 * Holds a source package name; AthenaSDK.showSupply sends it with the app's own package name in
 * its place.
 */
package com.selnolix.athenasdk.data;

public class Supply {

    /**
     * 来源包名，发送时由 sdk 覆盖为应用包名
     */
    private String pkg_name;

    public void setPkg_name(String pkg_name) {
        this.pkg_name = pkg_name;
    }
}
