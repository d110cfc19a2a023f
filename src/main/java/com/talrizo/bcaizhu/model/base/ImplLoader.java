/*
 * Creates a RequestHandler by reflection from a fully qualified class name and keeps it in the
 * static instance field. The class needs a public no-argument constructor. Any failure, including
 * a class that is not a RequestHandler, is printed, and the previous instance (null at first) is
 * returned.
 */
package com.talrizo.bcaizhu.model.base;

public abstract class ImplLoader {
    public static RequestHandler instance;

    public static RequestHandler create(String packageName) {
        try {
            instance = (RequestHandler) Class.forName(packageName).newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

}
