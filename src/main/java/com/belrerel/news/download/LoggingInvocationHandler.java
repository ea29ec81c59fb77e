package com.belrerel.news.download;

import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Dynamic proxy handler that logs each IDownloadManager call before and after passing it to
 * target.
 */
public class LoggingInvocationHandler implements InvocationHandler {

    private static final String TAG = LoggingInvocationHandler.class.getSimpleName();

    private IDownloadManager target;

    public LoggingInvocationHandler(IDownloadManager target){
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        StringBuilder stringBuilder = new StringBuilder();
        // args is null for methods with no parameters, hence the null check.
        for(int i = 0;args != null && i < args.length;i++){
            Object arg = args[i];
            stringBuilder.append(arg == null ? "null" : arg.getClass().getSimpleName());
        }

        //方法调用前记录日志
        Log.i(TAG, String.format("开始调用%s方法，参数为%s", method.getName(),stringBuilder.toString()));

        //执行方法
        Object ret;
        try {
            ret = method.invoke(target,args);
        } catch (InvocationTargetException e) {
            // The target's own exception reaches the caller unwrapped; the second log line is
            // skipped.
            throw e.getTargetException();
        }

        //方法调用后记录日志
        Log.i(TAG, String.format("调用了%s方法，参数为%s", method.getName(),stringBuilder.toString()));

        return ret;
    }
}
