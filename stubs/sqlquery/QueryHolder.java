package sqlquery;

/** Stand-in for the database library's query wrapper under a renamed name: the query it binds. */
public final class QueryHolder {
    public final Object query;

    public QueryHolder(Object query) {
        this.query = query;
    }
}
