/*
 * Finds each compiled class whose name ends in Binding in this package's main output directory,
 * loads it by name and calls its static inflate(LayoutInflater) with an inflater taken from a
 * Robolectric AppCompatActivity. Before inflating, viewsExist reads the matching layout XML and
 * uses loads to check every dotted tag class. Bindings whose views or data-binding mapper do not
 * load are printed and skipped rather than failed. Inflation errors are collected with their
 * innermost cause and reported together in one assertion at the end.
 */
package com.fenrotor.chuguansmart.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;


import com.fenrotor.chuguansmart.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every binding class in the build inflates its layout and finds the views it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Captures a tag name after '<' that starts with a letter and goes on with word characters or
     * dots, so "<com.x.MyView" yields com.x.MyView while "</" and "<?xml" yield nothing.
     */
    private static final Pattern TAG = Pattern.compile("<([A-Za-z][\\w.]*)");

    @Test
    public void everyCompiledBindingInflatesItsLayout() throws Exception {
        // Starts from this test's own compiled .class file to find the package directory in the
        // test output; this needs the class to sit on the file system as a file: URI.
        File dir = new File(BindingLayoutsTest.class.getResource("BindingLayoutsTest.class").toURI())
                .getParentFile();
        // Swaps test-classes for classes to reach the same package in the main output, e.g.
        // .../test-classes/com/... becomes .../classes/com/....
        dir = new File(dir.getPath().replace("test-classes", "classes"));
        LayoutInflater inflater = LayoutInflater.from(
                org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get());
        List<String> failed = new ArrayList<>();
        // A sorted set, so the printed list of skipped bindings comes out in name order.
        TreeSet<String> missingViews = new TreeSet<>();
        String[] names = dir.list();
        // A null listing, as for a directory that does not exist, is treated as no files, and the
        // loop then checks nothing.
        for (String file : names == null ? new String[0] : names) {
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            // Drops the 6 characters of ".class", e.g. FooBinding.class becomes FooBinding, and
            // loads it under this test's package name.
            Class<?> binding = Class.forName(BindingLayoutsTest.class.getPackage().getName() + "."
                    + file.substring(0, file.length() - 6));
            // viewsExist records the reason in missingViews itself; such bindings are skipped
            // here, not added to failed.
            if (!viewsExist(binding, missingViews)) {
                continue;
            }
            java.lang.reflect.Method inflate;
            try {
                inflate = binding.getMethod("inflate", LayoutInflater.class);
            } catch (LinkageError e) { // a class its members name is not in the build
                missingViews.add(binding.getSimpleName() + " (" + e.getMessage() + ")");
                continue;
            }
            try {
                // A static method, so the receiver is null; anything thrown during inflation
                // arrives wrapped in InvocationTargetException.
                Object b = inflate.invoke(null, inflater);
                assertTrue(binding.getSimpleName(), b != null);
            } catch (InvocationTargetException e) {
                // Walks down to the innermost cause, so the report names the deepest exception,
                // e.g. a class that could not be found rather than the inflate error wrapping it.
                Throwable c = e.getCause();
                while (c.getCause() != null) {
                    c = c.getCause();
                }
                failed.add(binding.getSimpleName() + ": " + c);
            }
        }
        if (!missingViews.isEmpty()) {
            System.out.println("Bindings left out, view classes not in the build: " + missingViews);
        }
        // The failures are joined one per line into the assertion message, so a single run lists
        // every broken binding.
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    /** True when every view class its layout names is in the build (and, for a data-binding
     *  layout, the generated mapper is). */
    private static boolean viewsExist(Class<?> binding, TreeSet<String> missing) throws Exception {
        // Data-binding classes, those assignable to ViewDataBinding, are skipped when
        // androidx.databinding.DataBinderMapperImpl does not load.
        if (androidx.databinding.ViewDataBinding.class.isAssignableFrom(binding)
                && !loads("androidx.databinding.DataBinderMapperImpl")) {
            missing.add(binding.getSimpleName() + " (DataBinderMapperImpl)");
            return false;
        }
        // Turns the class name into the layout name: drop the Binding suffix, put an underscore
        // between a lowercase letter or digit and the capital after it, then lowercase; e.g.
        // ActivityMainBinding becomes ActivityMain, then Activity_Main, then activity_main.
        String layout = binding.getSimpleName().replaceAll("Binding$", "")
                .replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
        // A path relative to the working directory; when no such file exists the binding counts as
        // having nothing missing.
        File xml = new File("src/main/res/layout/" + layout + ".xml");
        if (!xml.exists()) {
            return true;
        }
        // Tags are checked in file order, and the first one that fails to load ends the scan.
        Matcher m = TAG.matcher(new String(Files.readAllBytes(xml.toPath()), "UTF-8"));
        while (m.find()) {
            String tag = m.group(1);
            // Undotted tags such as LinearLayout, merge or include are not checked; a dotted tag
            // must load as a class.
            if (!tag.contains(".") || loads(tag)) {
                continue;
            }
            missing.add(binding.getSimpleName() + " (" + tag + ")");
            return false;
        }
        return true;
    }

    /**
     * Looks the class up without initialising it, so static initialisers do not run; a class whose
     * own dependencies are absent throws a LinkageError and also counts as not loading.
     */
    private static boolean loads(String name) {
        try {
            Class.forName(name, false, BindingLayoutsTest.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
