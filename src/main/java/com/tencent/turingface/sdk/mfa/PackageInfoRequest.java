/*
 * Serializable record of the host app's package name and its "versionName,versionCode" string.
 * version uses tag 0 and packageName uses tag 1, and writeTo and readFrom must keep the same tags.
 */
package com.tencent.turingface.sdk.mfa;

public final class PackageInfoRequest extends SerializableBase {
    public String packageName = "";
    public String version = "";

    @Override
    public void writeTo(StructWriter writer) {
        writer.write(this.version, 0);
        writer.write(this.packageName, 1);
    }

    @Override
    public void readFrom(StructReader reader) {
        this.version = reader.readString(0, true);
        this.packageName = reader.readString(1, true);
    }
}
