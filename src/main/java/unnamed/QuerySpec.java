package unnamed;

import com.google.firebase.database.core.view.QueryParams;

import java.util.Map;

/**
 * Holds a path together with the query parameters applied to it.
 */
public final class QuerySpec {
    private final DatabasePath path;
    private final QueryParams params;

    public QuerySpec(DatabasePath path, QueryParams params) {
        this.path = path;
        this.params = params;
    }

    public static QuerySpec ofPath(DatabasePath path) {
        return new QuerySpec(path, QueryParams.i);
    }

    public static QuerySpec ofPathAndMap(DatabasePath path, Map<String, Object> queryParams) {
        QueryParams params = QueryParams.c(queryParams);
        return new QuerySpec(path, params);
    }

    public QueryIndex getIndex() {
        return this.params.d();
    }

    public QueryParams getParams() {
        return this.params;
    }

    public DatabasePath getPath() {
        return this.path;
    }

    /** @return true if this object is equal to the given object */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        QuerySpec that = (QuerySpec) o;
        return this.path.equals(that.path) && this.params.equals(that.params);
    }

    public boolean isLimited() {
        return this.params.p();
    }

    public boolean isFiltered() {
        return this.params.s();
    }

    /** @return the hashcode for this object */
    @Override
    public int hashCode() {
        int result = this.path.hashCode();
        result = 31 * result + this.params.hashCode();
        return result;
    }

    /** @return The string representation of this object */
    @Override
    public String toString() {
        return this.path + ":" + this.params;
    }
}
