// Waits with MainActivity (README, "Files that wait outside the build"): the lines of
// src/main/java/com/milerix/android/MileRixApplication_HiltComponents$ActivityC.java that name it.
// Back in the build, the class reads "implements MainActivityInjector, ActivityComponent," and ends
// with these two lines.
    @Override
    public abstract void injectMainActivity(MainActivity mainActivity);
