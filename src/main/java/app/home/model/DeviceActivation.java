/*
 * Immutable value for one device activation record: two identifier strings, two timestamps of type
 * t, a token string and a device name. The constructor sets all six public final fields once.
 * toString, hashCode and equals each read all six fields. equals passes each field pair to i.a and
 * returns true only when every call does.
 */
package app.home.model;

import app.collections.i;

import s.e.a.t;

public final class DeviceActivation {
    public final String id;
    public final String deviceId;
    public final t createdAt;
    public final t lastUsedAt;
    public final String token;
    public final String deviceName;

    /**
     * No argument is checked, so any field, including either timestamp, may be null.
     */
    public DeviceActivation(String id, String deviceId, t createdAt, t lastUsedAt, String token, String deviceName) {
        this.id = id;
        this.deviceId = deviceId;
        this.createdAt = createdAt;
        this.lastUsedAt = lastUsedAt;
        this.token = token;
        this.deviceName = deviceName;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DeviceActivationResult(id=");
        sb.append(this.id);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", lastUsedAt=");
        sb.append(this.lastUsedAt);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", deviceName=");
        sb.append(this.deviceName);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Fields are mixed in declaration order, and the running value is multiplied by 31 before
        // each next field is added. A null field adds 0 and int overflow wraps silently. With
        // every field null the result is 0, because each step is 0*31 plus 0.
        int result = (this.id != null ? this.id.hashCode() : 0) * 31;
        result = (result + (this.deviceId != null ? this.deviceId.hashCode() : 0)) * 31;
        result = (result + (this.createdAt != null ? this.createdAt.hashCode() : 0)) * 31;
        result = (result + (this.lastUsedAt != null ? this.lastUsedAt.hashCode() : 0)) * 31;
        result = (result + (this.token != null ? this.token.hashCode() : 0)) * 31;
        return result + (this.deviceName != null ? this.deviceName.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        // A reference to this same object returns true at once. A null argument fails instanceof
        // like any other non-DeviceActivation and returns false.
        if (this != obj) {
            if (obj instanceof DeviceActivation) {
                DeviceActivation deviceActivation = (DeviceActivation) obj;
                if (i.a(this.id, deviceActivation.id) && i.a(this.deviceId, deviceActivation.deviceId) && i.a(this.createdAt, deviceActivation.createdAt) && i.a(this.lastUsedAt, deviceActivation.lastUsedAt) && i.a(this.token, deviceActivation.token) && i.a(this.deviceName, deviceActivation.deviceName)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
