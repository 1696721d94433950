// Stand-in for the Weex SDK (com.taobao.weex), which is not served: keeps the registered modules and components by
// name. With no JS engine, a test or driver calls a module method or creates a component the way a page's script
// would, through callModuleMethod and createComponent.
package com.taobao.weex;

import android.app.Application;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXException;
import com.taobao.weex.common.WXModule;
import com.taobao.weex.dom.WXDomObject;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXVContainer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class WXSDKEngine {

    private static final Map<String, Class<? extends WXModule>> sModules = new HashMap<>();
    private static final Map<String, Class<? extends WXComponent>> sComponents = new HashMap<>();

    /**
     * There is no JS engine or bridge to start.
     */
    public static void initialize(Application application) {
    }

    public static boolean registerModule(String name, Class<? extends WXModule> moduleClass) throws WXException {
        if (TextUtils.isEmpty(name) || moduleClass == null) {
            throw new WXException("Invalid module " + name);
        }
        sModules.put(name, moduleClass);
        return true;
    }

    public static boolean registerComponent(String type, Class<? extends WXComponent> componentClass)
            throws WXException {
        if (TextUtils.isEmpty(type) || componentClass == null) {
            throw new WXException("Invalid component " + type);
        }
        sComponents.put(type, componentClass);
        return true;
    }

    /**
     * Calls the @JSMethod named {@code method} (or aliased so) of the module registered as {@code module}, with the
     * instance's module object (made on first use, mWXSDKInstance set). Arguments are cast to the parameter types as
     * the bridge would cast JSON values; a JSCallback is passed as is. A uiThread method called off the main thread is
     * posted to it, and null is returned; otherwise the method's result is.
     */
    public static Object callModuleMethod(WXSDKInstance instance, String module, String method, Object... args) {
        Class<? extends WXModule> moduleClass = sModules.get(module);
        if (moduleClass == null) {
            throw new IllegalArgumentException("No module registered as " + module);
        }
        try {
            WXModule target = instance.mModules.get(module);
            if (target == null) {
                target = moduleClass.getDeclaredConstructor().newInstance();
                target.mWXSDKInstance = instance;
                instance.mModules.put(module, target);
            }
            for (Method m : moduleClass.getMethods()) {
                JSMethod jsMethod = m.getAnnotation(JSMethod.class);
                Class<?>[] types = m.getParameterTypes();
                if (jsMethod == null || types.length != args.length
                        || !method.equals("_".equals(jsMethod.alias()) ? m.getName() : jsMethod.alias())) {
                    continue;
                }
                Object[] values = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    values[i] = TypeUtils.cast(args[i], types[i], ParserConfig.getGlobalInstance());
                }
                WXModule receiver = target;
                if (jsMethod.uiThread() && Looper.myLooper() != Looper.getMainLooper()) {
                    WXSDKManager.getInstance().postOnUiThread(() -> invoke(m, receiver, values), 0);
                    return null;
                }
                return invoke(m, receiver, values);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException("No method " + module + "." + method + " taking " + args.length);
    }

    private static Object invoke(Method method, Object receiver, Object[] values) {
        try {
            return method.invoke(receiver, values);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Creates the component registered as {@code type} with the given ref, as a page naming it would: the component
     * is built, its host view created (and added to the rendered root, if any), and events fired at the ref reach it.
     */
    public static WXComponent<?> createComponent(WXSDKInstance instance, String type, String ref) {
        Class<? extends WXComponent> componentClass = sComponents.get(type);
        if (componentClass == null) {
            throw new IllegalArgumentException("No component registered as " + type);
        }
        try {
            WXComponent<?> component = componentClass
                    .getConstructor(WXSDKInstance.class, WXDomObject.class, WXVContainer.class)
                    .newInstance(instance, new WXDomObject(ref, type), null);
            component.createView();
            instance.addComponent(component);
            return component;
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
