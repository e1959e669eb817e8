/*
 * Compresses a list of image files with the Luban library into a c114zip/image folder on external
 * storage and hands each result path to the interZip listener. The constructor starts compression
 * at once by calling picZip. The listener is read only when a result arrives, so results that come
 * back before setInterZip is called are not reported.
 */
package com.c114.c114__android.tools.zippic;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class LubanZip {
    private interZip interZip;

    //    路径获取
    private String getPath() {
        // Builds <external storage>/c114zip/image/ and creates any missing folders. The same path
        // is returned whether mkdirs creates them or they already exist, in which case mkdirs
        // returns false.
        String path = Environment.getExternalStorageDirectory()
                + "/"
                +
                "c114zip"
                +
                "/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    //    构造函数
    public LubanZip(Context context, List<String> imagePaths, String path) {
        picZip(context, imagePaths, path);
    }

    public interZip getInterZip() {
        return interZip;
    }

    //    具体方法
    public void picZip(Context context, List<String> imagePaths, String path) {
        // ignoreBy(100) makes Luban skip compressing images of 100 KB or less.
        Luban.with(context)
                .load(imagePaths)                                //传人要压缩的图片列表
                .ignoreBy(100)
                .setTargetDir(getPath())                        //设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returning false keeps a file out of compression, so empty paths and
                        // names ending in .gif in any letter case (PHOTO.GIF lowercases to
                        // photo.gif) are not recompressed.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })                                        //设置当前图片不压缩
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Forwards the absolute path of each output file, but only when a listener
                        // has been set.
                        String spath = file.getAbsolutePath();
                        if (interZip != null) {
                            interZip.zipPath(spath);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();    //启动压缩
    }

    public interface interZip {
        //        结果回调
        void zipPath(String spath);
    }

    public void setInterZip(interZip interZip) {
        this.interZip = interZip;
    }
}
