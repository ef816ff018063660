/*
 * Relays analytics calls to whatever callback the shared registry holds at the moment of the call.
 * track sends an event name with a string map to onEventWithParams, log sends a plain message to
 * onEvent, and logThrowable sends an error to onError. Each method first reads the static
 * AppContextHolder.registry and then that registry's callback field. Until both are set elsewhere,
 * calls are dropped, and nothing here keeps them for later delivery. The class also holds a block
 * of string constants that are computed once, when the class is initialized.
 */
package com.ixleria.clean;

import java.util.Map;

/**
 * Forwards events, messages and errors to the registered callback, if one is set.
 */
public class Analytics 
{
    /**
     * Each KEY constant is filled in during static initialization of this class, in declaration
     * order, by one StringCrypto.decrypt call. That happens on the first use of Analytics, so the
     * first call to track, log or logThrowable also runs all of these decrypt calls before it
     * forwards anything. If any decrypt call throws, class initialization fails, and every later
     * use of Analytics in the same class loader fails as well.
     */
    public static final String KEY_1 = StringCrypto.decrypt("");
    /**
     * Being static and final, each value is computed once per class loader and shared by all
     * callers. Nothing else assigns them, so the argument written here is the only place that
     * decides what a constant holds.
     */
    public static final String KEY_2 = StringCrypto.decrypt("");
    public static final String KEY_3 = StringCrypto.decrypt("");
    public static final String KEY_4 = StringCrypto.decrypt("");
    public static final String KEY_5 = StringCrypto.decrypt("");
    public static final String KEY_6 = StringCrypto.decrypt("");
    public static final String KEY_7 = StringCrypto.decrypt("");
    public static final String KEY_8 = StringCrypto.decrypt("");
    public static final String KEY_9 = StringCrypto.decrypt("");
    public static final String KEY_10 = StringCrypto.decrypt("");
    public static final String KEY_11 = StringCrypto.decrypt("");
    public static final String KEY_12 = StringCrypto.decrypt("");
    public static final String KEY_13 = StringCrypto.decrypt("");
    public static final String KEY_14 = StringCrypto.decrypt("");
    public static final String KEY_15 = StringCrypto.decrypt("");
    public static final String KEY_16 = StringCrypto.decrypt("");
    public static final String KEY_17 = StringCrypto.decrypt("");
    public static final String KEY_18 = StringCrypto.decrypt("");
    public static final String KEY_19 = StringCrypto.decrypt("");
    public static final String KEY_20 = StringCrypto.decrypt("");
    public static final String KEY_21 = StringCrypto.decrypt("");
    public static final String KEY_22 = StringCrypto.decrypt("");
    public static final String KEY_23 = StringCrypto.decrypt("");
    public static final String KEY_24 = StringCrypto.decrypt("");
    public static final String KEY_25 = StringCrypto.decrypt("");
    public static final String KEY_26 = StringCrypto.decrypt("");
    public static final String KEY_27 = StringCrypto.decrypt("");
    public static final String KEY_28 = StringCrypto.decrypt("");
    public static final String KEY_29 = StringCrypto.decrypt("");
    public static final String KEY_30 = StringCrypto.decrypt("");
    public static final String KEY_31 = StringCrypto.decrypt("");
    public static final String KEY_32 = StringCrypto.decrypt("");
    public static final String KEY_33 = StringCrypto.decrypt("");
    public static final String KEY_34 = StringCrypto.decrypt("");
    public static final String KEY_35 = StringCrypto.decrypt("");
    public static final String KEY_36 = StringCrypto.decrypt("");
    public static final String KEY_37 = StringCrypto.decrypt("");
    public static final String KEY_38 = StringCrypto.decrypt("");
    public static final String KEY_39 = StringCrypto.decrypt("");
    public static final String KEY_40 = StringCrypto.decrypt("");
    public static final String KEY_41 = StringCrypto.decrypt("");
    public static final String KEY_42 = StringCrypto.decrypt("");
    public static final String KEY_43 = StringCrypto.decrypt("");
    public static final String KEY_44 = StringCrypto.decrypt("");
    public static final String KEY_45 = StringCrypto.decrypt("");
    public static final String KEY_46 = StringCrypto.decrypt("");
    public static final String KEY_47 = StringCrypto.decrypt("");
    public static final String KEY_48 = StringCrypto.decrypt("");
    public static final String KEY_49 = StringCrypto.decrypt("");
    public static final String KEY_50 = StringCrypto.decrypt("");
    public static final String KEY_51 = StringCrypto.decrypt("");
    public static final String KEY_52 = StringCrypto.decrypt("");
    public static final String KEY_53 = StringCrypto.decrypt("");
    public static final String KEY_54 = StringCrypto.decrypt("");
    public static final String KEY_55 = StringCrypto.decrypt("");
    public static final String KEY_56 = StringCrypto.decrypt("");
    public static final String KEY_57 = StringCrypto.decrypt("");
    public static final String KEY_58 = StringCrypto.decrypt("");
    public static final String KEY_59 = StringCrypto.decrypt("");
    public static final String KEY_60 = StringCrypto.decrypt("");
    public static final String KEY_61 = StringCrypto.decrypt("");
    public static final String KEY_62 = StringCrypto.decrypt("");
    public static final String KEY_63 = StringCrypto.decrypt("");
    public static final String KEY_64 = StringCrypto.decrypt("");
    public static final String KEY_65 = StringCrypto.decrypt("");
    public static final String KEY_66 = StringCrypto.decrypt("");
    public static final String KEY_67 = StringCrypto.decrypt("");
    public static final String KEY_68 = StringCrypto.decrypt("");
    public static final String KEY_69 = StringCrypto.decrypt("");
    public static final String KEY_70 = StringCrypto.decrypt("");
    public static final String KEY_71 = StringCrypto.decrypt("");
    public static final String KEY_72 = StringCrypto.decrypt("");
    public static final String KEY_73 = StringCrypto.decrypt("");
    public static final String KEY_74 = StringCrypto.decrypt("");
    public static final String KEY_75 = StringCrypto.decrypt("");
    public static final String KEY_76 = StringCrypto.decrypt("");
    public static final String KEY_77 = StringCrypto.decrypt("");
    public static final String KEY_78 = StringCrypto.decrypt("");
    public static final String KEY_79 = StringCrypto.decrypt("");
    public static final String KEY_80 = StringCrypto.decrypt("");
    public static final String KEY_81 = StringCrypto.decrypt("");
    public static final String KEY_82 = StringCrypto.decrypt("");
    public static final String KEY_83 = StringCrypto.decrypt("");
    public static final String KEY_84 = StringCrypto.decrypt("");
    public static final String KEY_85 = StringCrypto.decrypt("");
    public static final String KEY_86 = StringCrypto.decrypt("");
    public static final String KEY_87 = StringCrypto.decrypt("");
    public static final String KEY_88 = StringCrypto.decrypt("");
    public static final String KEY_89 = StringCrypto.decrypt("");
    public static final String KEY_90 = StringCrypto.decrypt("");
    public static final String KEY_91 = StringCrypto.decrypt("");
    public static final String KEY_92 = StringCrypto.decrypt("");
    public static final String KEY_93 = StringCrypto.decrypt("");
    public static final String KEY_94 = StringCrypto.decrypt("");
    public static final String KEY_95 = StringCrypto.decrypt("");
    public static final String KEY_96 = StringCrypto.decrypt("");
    public static final String KEY_97 = StringCrypto.decrypt("");
    public static final String KEY_98 = StringCrypto.decrypt("");
    public static final String KEY_99 = StringCrypto.decrypt("");
    public static final String KEY_100 = StringCrypto.decrypt("");
    public static final String KEY_101 = StringCrypto.decrypt("");
    public static final String KEY_102 = StringCrypto.decrypt("");
    public static final String KEY_103 = StringCrypto.decrypt("");
    public static final String KEY_104 = StringCrypto.decrypt("");
    public static final String KEY_105 = StringCrypto.decrypt("");
    public static final String KEY_106 = StringCrypto.decrypt("");
    public static final String KEY_107 = StringCrypto.decrypt("");
    public static final String KEY_108 = StringCrypto.decrypt("");
    public static final String KEY_109 = StringCrypto.decrypt("");
    public static final String KEY_110 = StringCrypto.decrypt("");
    public static final String KEY_111 = StringCrypto.decrypt("");
    public static final String KEY_112 = StringCrypto.decrypt("");
    public static final String KEY_113 = StringCrypto.decrypt("");
    public static final String KEY_114 = StringCrypto.decrypt("");
    public static final String KEY_115 = StringCrypto.decrypt("");
    public static final String KEY_116 = StringCrypto.decrypt("");
    public static final String KEY_117 = StringCrypto.decrypt("");
    public static final String KEY_118 = StringCrypto.decrypt("");
    public static final String KEY_119 = StringCrypto.decrypt("");
    public static final String KEY_120 = StringCrypto.decrypt("");
    public static final String KEY_121 = StringCrypto.decrypt("");
    public static final String KEY_122 = StringCrypto.decrypt("");
    public static final String KEY_123 = StringCrypto.decrypt("");
    public static final String KEY_124 = StringCrypto.decrypt("");
    public static final String KEY_125 = StringCrypto.decrypt("");
    public static final String KEY_126 = StringCrypto.decrypt("");
    public static final String KEY_127 = StringCrypto.decrypt("");
    public static final String KEY_128 = StringCrypto.decrypt("");
    public static final String KEY_129 = StringCrypto.decrypt("");
    public static final String KEY_130 = StringCrypto.decrypt("");
    public static final String KEY_131 = StringCrypto.decrypt("");
    public static final String KEY_132 = StringCrypto.decrypt("");
    public static final String KEY_133 = StringCrypto.decrypt("");
    public static final String KEY_134 = StringCrypto.decrypt("");
    public static final String KEY_135 = StringCrypto.decrypt("");
    public static final String KEY_136 = StringCrypto.decrypt("");
    public static final String KEY_137 = StringCrypto.decrypt("");
    public static final String KEY_138 = StringCrypto.decrypt("");
    public static final String KEY_139 = StringCrypto.decrypt("");
    public static final String KEY_140 = StringCrypto.decrypt("");
    public static final String KEY_141 = StringCrypto.decrypt("");
    public static final String KEY_142 = StringCrypto.decrypt("");
    public static final String KEY_143 = StringCrypto.decrypt("");
    public static final String KEY_144 = StringCrypto.decrypt("");
    public static final String KEY_145 = StringCrypto.decrypt("");
    public static final String KEY_146 = StringCrypto.decrypt("");
    public static final String KEY_147 = StringCrypto.decrypt("");
    public static final String KEY_148 = StringCrypto.decrypt("");
    public static final String KEY_149 = StringCrypto.decrypt("");
    public static final String KEY_150 = StringCrypto.decrypt("");
    public static final String KEY_151 = StringCrypto.decrypt("");
    public static final String KEY_152 = StringCrypto.decrypt("");
    public static final String KEY_153 = StringCrypto.decrypt("");
    public static final String KEY_154 = StringCrypto.decrypt("");
    public static final String KEY_155 = StringCrypto.decrypt("");
    public static final String KEY_156 = StringCrypto.decrypt("");
    public static final String KEY_157 = StringCrypto.decrypt("");
    /**
     * The block runs without gaps from KEY_1 to KEY_158, 158 constants in all, and all of them are
     * initialized before any of the methods below can run.
     */
    public static final String KEY_158 = StringCrypto.decrypt("");

    /**
     * Hands the event name and its property map straight to onEventWithParams, without copying,
     * filtering or checking either argument for null. For example, calling track with an event
     * name and a two-entry map delivers that same map reference to the callback, so later changes
     * the caller makes to the map are visible through it. Nothing here catches exceptions, so
     * anything the callback throws propagates to the caller of track.
     */
    public static void track(String event, Map<String, String> properties) {
        // The registry is read once into a local, so the null test and the call that follows use
        // the same AdConfig even if AppContextHolder.registry is assigned a new value while this
        // method runs.
        AdConfig reg = AppContextHolder.registry;
        // Both tests are needed because the registry may still be unset and a registry can exist
        // without a callback. Without either test, an early or unconfigured call would throw a
        // NullPointerException instead of quietly returning.
        if (reg != null && reg.callback != null) {
            reg.callback.onEventWithParams(event, properties);
        }
    }
    /**
     * Passes the message as the single argument of onEvent, so unlike track no property map
     * travels with it. The same guards apply: with no registry or no callback the call does
     * nothing, and exceptions from the callback propagate to the caller.
     */
    public static void log(String message) {
        // As in track, reading the registry into a local keeps the check and the call on one
        // AdConfig instance.
        AdConfig reg = AppContextHolder.registry;
        if (reg != null && reg.callback != null) {
            reg.callback.onEvent(message);
        }
    }
    /**
     * Passes the Throwable object itself to onError rather than a string built from it, so the
     * callback receives the original instance with its type, message and cause chain. Nothing is
     * written anywhere else, so when no callback is set the error is not recorded by this method
     * at all. A null throwable is forwarded unchanged.
     */
    public static void logThrowable(Throwable throwable) {
        AdConfig reg = AppContextHolder.registry;
        // This is the same two-step guard as in track and log, so calling logThrowable before the
        // registry and callback are set is a no-op rather than a failure.
        if (reg != null && reg.callback != null) {
            reg.callback.onError(throwable);
        }
    }

}
