package unnamed;

/**
 * A stored cooking session, kept in App.session under KEY.
 */
public class DataStore {
	public static final String KEY = "dataStore";
	private String name;
	private int id;

	public DataStore(String name, int id) {
		this.name = name;
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public int getId() {
		return id;
	}
}
