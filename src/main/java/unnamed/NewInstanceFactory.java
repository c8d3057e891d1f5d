package unnamed;

public final class NewInstanceFactory implements androidx.lifecycle.d0.c {
    public static final NewInstanceFactory INSTANCE = new NewInstanceFactory();

    /**
     * Every view model class is created through ViewModelCreator; the factory itself holds no
     * state.
     */
    @Override
    public final <T extends BaseViewModel> T create(Class<T> cls) {
        return (T) ViewModelCreator.createViewModel(cls);
    }
}
