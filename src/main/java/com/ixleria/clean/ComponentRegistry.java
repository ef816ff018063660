/*
 * Builds and holds one shared set of components, wiring each to the stores or factories it needs
 * and then initialising them. getInstance creates the registry lazily under the class lock, so
 * concurrent callers of getInstance share one instance. All fields are public and mutable, so
 * callers reach components directly through the registry.
 */
package com.ixleria.clean;

public final class ComponentRegistry {
    public static ComponentRegistry instance;
    public PropertyManager propertyManager;
    public UserStore userStore;
    public FrameStore frameStore;
    public SessionStore sessionStore;
    public NetworkMonitor networkMonitor;
    public com.flurry.sdk.ac analytics;
    public TransportFactory transport;
    public CrashReporter crashReporter;
    public BreadcrumbBuffer breadcrumbBuffer;
    public EventTracker eventTracker;
    public LogStore logStore;
    public LocationProvider locationProvider;
    public Reporter reporter;
    public SenderFactory sender;
    public SessionWriter sessionWriter;
    public CcpaProvider ccpaProvider;

    public ComponentRegistry() {
        this.sessionStore = new SessionStore();
        this.frameStore = new FrameStore();
        this.userStore = new UserStore();
        this.crashReporter = new CrashReporter();
        // The sender and transport factories both take the session store, so it must be built
        // first. The components below take the transport or the sender, so these lines must run
        // before them.
        this.sender = new SenderFactory(this.sessionStore);
        this.transport = new TransportFactory(this.sessionStore);
        this.sessionWriter = new SessionWriter(this.transport);
        this.propertyManager = new PropertyManager(this.transport);
        this.analytics = new com.flurry.sdk.ac(this.sender, this.transport);
        this.eventTracker = new EventTracker(this.transport);
        this.locationProvider = new LocationProvider(this.transport);
        this.networkMonitor = new NetworkMonitor(this.transport);
        this.breadcrumbBuffer = new BreadcrumbBuffer();
        this.reporter = new Reporter(this.networkMonitor, this.sender);
        this.logStore = new LogStore();
        this.ccpaProvider = new CcpaProvider();
        // Every component is constructed before any init call. The inits then run in this fixed
        // order, which starts with the property manager rather than following the construction
        // order.
        this.propertyManager.init();
        this.sessionStore.init();
        this.frameStore.init();
        this.userStore.init();
        this.crashReporter.init();
        this.sender.init();
        this.transport.init();
        this.sessionWriter.init();
        this.analytics.init();
        this.eventTracker.init();
        this.locationProvider.init();
        this.networkMonitor.init();
        this.breadcrumbBuffer.init();
        this.reporter.init();
        this.logStore.init();
        this.ccpaProvider.init();
    }

    public static synchronized ComponentRegistry getInstance() {
        if (instance == null) {
            instance = new ComponentRegistry();
        }
        return instance;
    }
}
