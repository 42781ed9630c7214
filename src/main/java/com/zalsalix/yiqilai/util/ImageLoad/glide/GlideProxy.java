/*
 * Turns one ImageLoadConfiguration into a Glide request. Each set field adds an option to a single
 * request builder, and unset ones (zero, null or false) are skipped. Options are applied first and
 * into() last, since into() starts the load. The same call can also pause or resume the context's
 * requests and clear the memory or disk cache. A request may be sent into up to three targets.
 */
package com.zalsalix.yiqilai.util.ImageLoad.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zalsalix.yiqilai.util.ImageLoad.IImagLoadProxy;
import com.zalsalix.yiqilai.util.ImageLoad.ImageLoadConfiguration;
import com.zalsalix.yiqilai.util.ImageLoad.glide.transform.BlurTransformation;
import com.zalsalix.yiqilai.util.ImageLoad.glide.transform.GlideCircleTransform;
import com.zalsalix.yiqilai.util.ImageLoad.glide.transform.GlideRoundTransform;

/**
 *Glide流程代理
 */
public class GlideProxy implements IImagLoadProxy {

    @Override
    public void load(ImageLoadConfiguration imageLoadConfiguration) {

        // The manager is tied to the given context, so its requests follow that context's
        // lifecycle.
        RequestManager requestManager = Glide.with(imageLoadConfiguration.context);
        
        DrawableTypeRequest drawableTypeRequest = requestManager.load(imageLoadConfiguration.url);

        if(imageLoadConfiguration.isCircle){
            drawableTypeRequest.bitmapTransform(new GlideCircleTransform(imageLoadConfiguration.context));
        }
        
        if(imageLoadConfiguration.round!=0){
          drawableTypeRequest.bitmapTransform(new GlideRoundTransform(imageLoadConfiguration.context,imageLoadConfiguration.round));
        }
        
        if(imageLoadConfiguration.isBlur){
            drawableTypeRequest.bitmapTransform( new BlurTransformation(imageLoadConfiguration.context));
        }
        
        if(imageLoadConfiguration.isBitmap){
            drawableTypeRequest.asBitmap();
        }

        if(imageLoadConfiguration.isGif){
            drawableTypeRequest.asGif();
        }
        
       // A placeholder may be a resource id or a Drawable; id 0 counts as none, and any other
       // type, null included, is ignored.
       if(imageLoadConfiguration.placeholder instanceof Integer){
           if((Integer) imageLoadConfiguration.placeholder!=0){
               drawableTypeRequest.placeholder((Integer) imageLoadConfiguration.placeholder);
           }
       }else if(imageLoadConfiguration.placeholder instanceof Drawable){
           if(imageLoadConfiguration.placeholder!=null){
               drawableTypeRequest.placeholder(((Drawable) imageLoadConfiguration.placeholder));
           }
       }
       
        // Same rules as the placeholder: resource id 0, or a value of another type, sets no error
        // image.
        if(imageLoadConfiguration.error instanceof Integer){
            if((Integer) imageLoadConfiguration.error!=0){
                drawableTypeRequest.error((Integer) imageLoadConfiguration.error);
            }
        }else if(imageLoadConfiguration.error instanceof Drawable){
            if(imageLoadConfiguration.error!=null){
                drawableTypeRequest.error(((Drawable) imageLoadConfiguration.error));
            }
        }
        
        // Passed on every call, so the configuration's value is applied even when it is false.
        drawableTypeRequest.skipMemoryCache(imageLoadConfiguration.skipMemoryCache);
 
        if(imageLoadConfiguration.diskCacheStrategy!=null){
            drawableTypeRequest.diskCacheStrategy(imageLoadConfiguration.diskCacheStrategy);
        }
        if(imageLoadConfiguration.centerCrop){
            drawableTypeRequest.centerCrop();
        }
        
       if(imageLoadConfiguration.fitCenter){
           drawableTypeRequest.fitCenter();
       }

       // Applied on every call, whatever value the configuration holds.
       drawableTypeRequest.priority(imageLoadConfiguration.priority);

       if(imageLoadConfiguration.transform!=null){
           drawableTypeRequest.transform(imageLoadConfiguration.transform);
       }

       // Glide takes a size multiplier between 0 and 1, e.g. 0.25f first shows a quarter-size
       // version; 0 means no thumbnail.
       if(imageLoadConfiguration.thumbnailF!=0){
           drawableTypeRequest.thumbnail(imageLoadConfiguration.thumbnailF);
       }

       if(imageLoadConfiguration.thumbnailUrl!=null){
           drawableTypeRequest.thumbnail(imageLoadConfiguration.thumbnailUrl);
       }

       // A non-zero value is used as an animation resource id.
       if(imageLoadConfiguration.animateInt!=0){
           drawableTypeRequest.animate(imageLoadConfiguration.animateInt);
       }

       if(imageLoadConfiguration.animator!=null){
           drawableTypeRequest.animate(imageLoadConfiguration.animator);
       }

       if(imageLoadConfiguration.dontAnimate){
           drawableTypeRequest.dontAnimate();
       }
        
       if(imageLoadConfiguration.listener!=null){
           drawableTypeRequest.listener(imageLoadConfiguration.listener);
       }

        // Pause and resume act on every request of this manager, not only this one, and run before
        // into() below, so a pause also holds back this request until it is resumed.
        if(imageLoadConfiguration.pauseRequests){
            requestManager.pauseRequests();
        }

        if(imageLoadConfiguration.resumeRequests){
            requestManager.resumeRequests();
        }

        // Glide requires clearMemory on the main thread, so load must be called there when this
        // flag is set.
        if(imageLoadConfiguration.clearMemory){
            Glide.get(imageLoadConfiguration.context).clearMemory();
        }

        // Disk clearing must not run on the main thread, hence the new thread; it finishes
        // asynchronously, possibly after this load has begun.
        if(imageLoadConfiguration.clearDiskCache){
            new Thread(() -> Glide.get(imageLoadConfiguration.context).clearDiskCache()).start();
        }

        // Override applies only when both sizes are set; 300 by 0 leaves Glide's own sizing.
        if(imageLoadConfiguration.imageWidth!=0&&imageLoadConfiguration.imageHeight!=0){
            drawableTypeRequest.override(imageLoadConfiguration.imageWidth, imageLoadConfiguration.imageHeight);
        }
        
       // Each into() starts a separate request from the same builder, so one request starts per
       // target that is set.
       if(imageLoadConfiguration.simpleTarget!=null){
           drawableTypeRequest.into(imageLoadConfiguration.simpleTarget);
       }

       if(imageLoadConfiguration.viewTarget!=null){
           drawableTypeRequest.into(imageLoadConfiguration.viewTarget);
       }

        if(imageLoadConfiguration.imageView!=null){
            drawableTypeRequest.into(imageLoadConfiguration.imageView);
        }

    }
}
