package unnamed

/** Model base of com.welveno.android.tools.base.BaseViewModel, which creates it by reflection (no-arg constructor). */
open class BaseModel<T>
