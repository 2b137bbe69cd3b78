package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Instantiates the fragment named by [className] through the activity's fragment factory. */
fun FragmentActivity.createFragment(className: String): Fragment =
    supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
