/*
 * Holds one shared set of module objects, all created eagerly when the single registry is first
 * built, so every caller reaching a module through getInstance sees the same object.
 */
package com.ixleria.clean;

public final class ModuleRegistry {
    /**
     * Set lazily by getInstance; being public and non-final, it can also be assigned directly.
     */
    public static ModuleRegistry sInstance;
    public EventForwarder eventForwarder = new EventForwarder();
    public StorageModule storageModule = new StorageModule();
    public ErrorReportObserver errorReportObserver = new ErrorReportObserver();
    public PushModule pushModule = new PushModule();
    public ImageModule imageModule = new ImageModule();
    public LogModule logModule = new LogModule();
    public CrashModule crashModule = new CrashModule();
    public PermissionModule permissionModule = new PermissionModule();
    public ConfigUpdateHandler configUpdateHandler = new ConfigUpdateHandler();
    public ThemeModule themeModule = new ThemeModule();
    public TimerModule timerModule = new TimerModule();
    public ConsentFrameSender consentFrameSender = new ConsentFrameSender();
    public SessionPropertyObserver sessionPropertyObserver = new SessionPropertyObserver();
    public ScanModule scanModule = new ScanModule();
    public FileModule fileModule = new FileModule();

    /**
     * The static synchronized method and the inner block both lock ModuleRegistry.class, the same
     * monitor, so concurrent first calls create only one registry and every caller gets that same
     * object.
     */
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
