/*
 * Decides, for an observer class, whether adapter classes named after it or its GeneratedObserver
 * supertypes can serve it, and caches that decision per class. resolveAdapterType returns 1 when
 * no adapter applies and 2 when adapter constructors were found and stored in generatedAdapters.
 * It returns 0, without caching, when a lookup fails. It recurses into GeneratedObserver
 * superclasses and interfaces so their results are cached before the subclass combines them.
 * createGeneratedAdapter then builds an adapter from one stored constructor.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class LifecycleAdapterResolver {

    /**
     * Cached result per class, 1 or 2 only. A 0 result is never stored, so such a class is looked
     * up again on every call.
     */
    public static final HashMap<Class<?>, Integer> callbackCount = new HashMap<>();
    /**
     * Constructors recorded for each class whose result is 2. A class without its own adapter gets
     * its superclass's list, followed by the list of each matching interface.
     */
    public static final HashMap<Class<?>, List<Constructor<? extends androidx.lifecycle.d>>> generatedAdapters = new HashMap<>();

    public static int resolveAdapterType(Class<?> klass) {
        Integer type = callbackCount.get(klass);
        if (type != null) {
            return type;
        }
        // Anonymous and local classes have no canonical name, so no adapter name can be formed for
        // them. They are cached as 1 at once.
        if (klass.getCanonicalName() == null) {
            callbackCount.put(klass, 1);
            return 1;
        }
        type = 1;
        Constructor<? extends androidx.lifecycle.d> constructor = null;
        try {
            Package pack =  klass.getPackage();
            String fullPackage = (pack != null) ? pack.getName() : "";
            String name = klass.getCanonicalName();
            // Strips the package name and the dot after it. Example: com.app.Outer.Inner in
            // package com.app leaves Outer.Inner. That name goes through replaceAll with "." and
            // "_", gets _LifecycleAdapter appended, and is loaded under com.app.
            if (!fullPackage.isEmpty()) {
                name = name.substring(fullPackage.length() + 1);
            }
            String adapterName = StringFunctionsKt.replaceAll(name, ".", "_") + "_LifecycleAdapter";
            // A null or empty package means the class sits in the default package, so the bare
            // adapter name is loaded.
            String fullClassName = fullPackage.isEmpty()
                    ? adapterName
                    : (fullPackage + "." + adapterName);
            @SuppressWarnings("unchecked")
            final Class<? extends androidx.lifecycle.d> aClass =
                    (Class<? extends androidx.lifecycle.d>) Class.forName(fullClassName);
                // The adapter must declare a constructor whose only parameter is the observed
                // class. setAccessible lets createGeneratedAdapter call it later even if it is not
                // public.
                constructor =
                    (Constructor<? extends androidx.lifecycle.d>) aClass.getDeclaredConstructor(klass);
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }
        } catch (ClassNotFoundException e) {
            constructor = null;
        } catch (NoSuchMethodException e) {
            ErrorReporter.report(e);
            return 0;
        }
        if (constructor != null) {
            generatedAdapters.put(klass, CollectionsKt.listOf(constructor));
            type = 2;
        } else {
            // No adapter of its own: the Boolean stored for klass in androidx.lifecycle.a.c's b
            // map is reused when present. Otherwise the declared methods are scanned for an
            // androidx.lifecycle.o annotation.
            androidx.lifecycle.a clsInfo = androidx.lifecycle.a.c;
            Boolean checkClassInfo = (Boolean) clsInfo.b.get(klass);
            boolean uiAnnotation;
            if (checkClassInfo == null) {
                Method[] methods;
                try {
                    // getDeclaredMethods throws NoClassDefFoundError when a method signature names
                    // a class that is absent at runtime. Here that error is rethrown with an
                    // explanation.
                    methods = klass.getDeclaredMethods();
                } catch (final NoClassDefFoundError e) {
                    throw new IllegalArgumentException(
                            "The observer class has some methods that use newer APIs"
                                    + " which are not available in the current OS version. Lifecycles "
                                    + "cannot access even other methods so you should make sure that "
                                    + "your observer classes only access framework classes that are "
                                    + "available in your min API level OR use lifecycle:compiler annotation processor.",
                            e);
                }
                Method[] allMethods = methods;
                uiAnnotation = false;
                for (Method method : allMethods) {
                    androidx.lifecycle.o info = (androidx.lifecycle.o) method.getAnnotation(androidx.lifecycle.o.class);
                    if (info != null) {
                        // The first annotated method stops the scan and passes all methods to
                        // clsInfo.a. Only a class with no annotated method gets FALSE stored by
                        // this code.
                        clsInfo.a(klass, allMethods);
                        uiAnnotation = true;
                        break;
                    }
                }
                if (!uiAnnotation) {
                    clsInfo.b.put(klass, Boolean.FALSE);
                }
            } else {
                uiAnnotation = checkClassInfo;
            }
            // An annotated class keeps type 1. Adapter inheritance is tried only for a class with
            // no annotated methods.
            if (!uiAnnotation) {
                List<Constructor<? extends androidx.lifecycle.d>> adapterConstructors = null;
                Class<?> superclass = klass.getSuperclass();
                // A GeneratedObserver superclass is resolved first. If it resolves to 1, this
                // class is cached as 1. If no list is stored for it, which happens when its lookup
                // returned 0, this call returns 0 without caching.
                if (superclass != null && GeneratedObserver.class.isAssignableFrom(superclass)) {
                    if (resolveAdapterType(superclass) == 1) {
                        callbackCount.put(klass, 1);
                        return 1;
                    }
                    List<Constructor<? extends androidx.lifecycle.d>> constructors = generatedAdapters.get(superclass);
                    if (constructors == null) {
                        return 0;
                    }
                    // The superclass's list is copied, so adding interface constructors never
                    // changes the cached superclass list.
                    adapterConstructors = new ArrayList<>(constructors);
                }
                Class<?>[] interfaces = klass.getInterfaces();
                // Each GeneratedObserver interface follows the same rule and appends its
                // constructors after those already collected. Example: a superclass with one
                // adapter and an interface with one adapter give a list of two and type 2.
                for (Class<?> intf : interfaces) {
                   if (intf != null && GeneratedObserver.class.isAssignableFrom(intf)) {
                        if (resolveAdapterType(intf) == 1) {
                            callbackCount.put(klass, 1);
                            return 1;
                        }
                        if (adapterConstructors == null) {
                            adapterConstructors = new ArrayList<>();
                        }
                        List<Constructor<? extends androidx.lifecycle.d>> constructors = generatedAdapters.get(intf);
                        if (constructors == null) {
                            return 0;
                        }
                        adapterConstructors.addAll(constructors);
                    }
                }
                // If neither the superclass nor any interface is a GeneratedObserver, the list
                // stays null and the class is cached as 1.
                if (adapterConstructors != null) {
                    generatedAdapters.put(klass, adapterConstructors);
                    type = 2;
                }
            }
        }
        callbackCount.put(klass, type);
        return type;
    }

    /**
     * Calls the constructor with the observer as its only argument. Access, instantiation and
     * invocation failures are passed to ErrorReporter.report, and the method then returns null, so
     * callers must handle a null adapter.
     */
    public static androidx.lifecycle.d createGeneratedAdapter(Constructor<? extends androidx.lifecycle.d> constructor,
            GeneratedObserver object) {
        try {
            return  constructor.newInstance(object);
        } catch (IllegalAccessException e) {
            ErrorReporter.report(e);
            return null;

        } catch (InstantiationException e) {
            ErrorReporter.report(e);
            return null;
        } catch (InvocationTargetException e) {
            ErrorReporter.report(e);
            return null;
        }
    }
}
