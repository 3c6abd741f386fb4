/*
 * Value type for a season with an id, a name and a default flag, compared and hashed over all
 * three fields. Both strings are passed to the constructor and read by hashCode without a null
 * branch, unlike the flag.
 */
package app.download;

public final class Season {
    public final String id;
    public final boolean isDefault;
    public final String name;

    public Season(String id, String name, boolean isDefault) {
        c0.x.c.i.e(id, "id");
        c0.x.c.i.e(name, "name");
        this.id = id;
        this.name = name;
        this.isDefault = isDefault;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Season)) {
            return false;
        }
        Season season = (Season) other;
        if (!c0.x.c.i.a(this.id, season.id)) {
            return false;
        }
        if (!c0.x.c.i.a(this.name, season.name)) {
            return false;
        }
        // Both strings must match before the flag is checked; the flags then decide the result.
        if (this.isDefault == season.isDefault) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: id "a" (97) and name "b" (98) give (98 + 97 × 31) × 31 = 96255.
        int hash = (this.name.hashCode() + this.id.hashCode() * 31) * 31;
        boolean isDefault = this.isDefault;
        if (isDefault) {
            isDefault = true;
        }
        // The flag adds 1 when set and 0 otherwise, so the example season hashes to 96256 when it
        // is the default.
        return hash + (isDefault ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Season(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", isDefault=");
        sb.append(this.isDefault);
        sb.append(')');
        return sb.toString();
    }
}
