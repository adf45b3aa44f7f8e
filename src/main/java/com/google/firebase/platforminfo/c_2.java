package com.google.firebase.platforminfo;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

/**
 * Builds its string from a set of LibraryVersion entries plus the entries held by the
 * GlobalLibraryVersionRegistrar, all rendered by the helper a(Set). It sits in Firebase's
 * platforminfo package, whose LibraryVersion and registered versions only that package may read.
 */
public class c_2 implements UserAgentPublisher {
    private final String a;
    private final GlobalLibraryVersionRegistrar b;

    c_2(Set<LibraryVersion> libraryVersions, GlobalLibraryVersionRegistrar heartBeatInfo) {
        // The library part is formatted once, here. Later changes to the set are not reflected,
        // while the registrar's entries are re-read on every call.
        this.a = a(libraryVersions);
        this.b = heartBeatInfo;
    }

    // Factory used when the component is created from its container
    static UserAgentPublisher access$1200(ComponentContainer container) {
        return new c_2(container.setOf(LibraryVersion.class), GlobalLibraryVersionRegistrar.getInstance());
    }

    // Joins the entries as "name/version", separated by spaces
    private static String a(Set<LibraryVersion> versions) {
        StringBuilder format = new StringBuilder();
        Iterator<LibraryVersion> iterator = versions.iterator();
        while (iterator.hasNext()) {
            LibraryVersion next = iterator.next();
            format.append(next.getLibraryName());
            format.append('/');
            format.append(next.getVersion());
            if (iterator.hasNext()) {
                format.append(' ');
            }
        }
        return format.toString();
    }

    public static Component<UserAgentPublisher> b() {
        Component.Builder<UserAgentPublisher> a = Component.builder(UserAgentPublisher.class);
        a.add(Dependency.setOf(LibraryVersion.class));
        a.factory(c_2::access$1200);
        return a.build();
    }

    @Override
    public String getUserAgent() {
        if (b.getRegisteredVersions().isEmpty()) {
            return a;
        }
        // Only reached with a non-empty registrar set, so the result never ends with a lone space.
        return a + ' ' + a(b.getRegisteredVersions());
    }
}
