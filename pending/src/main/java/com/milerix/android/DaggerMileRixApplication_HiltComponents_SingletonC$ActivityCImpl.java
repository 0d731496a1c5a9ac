// Waits with MainActivity (README, "Files that wait outside the build"): the lines of
// src/main/java/com/milerix/android/DaggerMileRixApplication_HiltComponents_SingletonC$ActivityCImpl.java
// that name it; back in the build they follow its constructor.
    @Override
    public void injectMainActivity(MainActivity activity) {

    }
