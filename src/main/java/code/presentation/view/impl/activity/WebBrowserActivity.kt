package code.presentation.view.impl.activity

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.webkit.WebView

class WebBrowserActivity : AppCompatActivity() {

    companion object {
        fun open(fragment: Fragment, url: String, title: String) = fragment.startActivity(
                Intent(fragment.context, WebBrowserActivity::class.java).putExtra("url", url).putExtra("title", title))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        val web = WebView(this)
        setContentView(web)
        web.loadUrl(intent.getStringExtra("url")!!)
    }
}
