/*
 * Empty AppGlideModule subclass that keeps every default Glide setting.
 */
package com.fenrotor.chuguansmart.util.glide;

import com.bumptech.glide.module.AppGlideModule;

public final class GlideConfig extends AppGlideModule {

}
