package com.ixleria.clean;

public final class ModuleRegistry {
    public static ModuleRegistry sInstance;
    public EventForwarder networkModule = new EventForwarder();
    public StorageModule storageModule = new StorageModule();
    public ErrorReportObserver sensorModule = new ErrorReportObserver();
    public PushModule pushModule = new PushModule();
    public ImageModule imageModule = new ImageModule();
    public LogModule logModule = new LogModule();
    public CrashModule crashModule = new CrashModule();
    public PermissionModule permissionModule = new PermissionModule();
    public ConfigUpdateHandler adModule = new ConfigUpdateHandler();
    public ThemeModule themeModule = new ThemeModule();
    public TimerModule timerModule = new TimerModule();
    public ConsentFrameSender billingModule = new ConsentFrameSender();
    public SessionPropertyObserver cleanModule = new SessionPropertyObserver();
    public ScanModule scanModule = new ScanModule();
    public FileModule fileModule = new FileModule();

    public static synchronized ModuleRegistry getInstance() {
        ModuleRegistry moduleRegistry;
        synchronized (ModuleRegistry.class) {
            if (sInstance == null) {
                sInstance = new ModuleRegistry();
            }
            moduleRegistry = sInstance;
        }
        return moduleRegistry;
    }
}
