/*
 * Converts nullable stored values to model types and back: Long to e via e.A, e to Long via G, and
 * String to DownloadState via valueOf; null stays null.
 */
package app.database.converter;

import app.db.model.DownloadEntity;

import s.e.a.e;

public final class Converters {
    public final e toDateTime(Long value) {
        return (value == null) ? null : e.A(value.longValue());
    }

    public final Long fromDateTime(e date) {
        return (date == null) ? null : date.G();
    }

    public final DownloadEntity.DownloadState toEnumValue(String value) {
        return (value == null) ? null : DownloadEntity.DownloadState.valueOf(value);
    }
}
