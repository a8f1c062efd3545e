package unnamed;

public final class DatabaseFactory implements Factory<com.google.firebase.database.c> {

    private final AppModule databaseModule;

    public DatabaseFactory(AppModule appModule) {
        this.databaseModule = appModule;
    }

    @Override
    public com.google.firebase.database.c get() {
        return provideDatabase(this.databaseModule);
    }

    public static DatabaseFactory create(AppModule appModule) {
        return new DatabaseFactory(appModule);
    }

    public static com.google.firebase.database.c provideDatabase(AppModule appModule) {
        return Preconditions.checkNotNullFromProvides(appModule.provideFirebaseDatabase());
    }
}
