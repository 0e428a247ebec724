/*
 * Screen where the user enters a subdomain. Submit passes it, plus a server picked from a spinner
 * in beta builds, to the presenter's checkSubdomain. The presenter answers through the view
 * methods, which show a snackbar, toggle the loading overlay or open LoginActivity.
 */
package com.talvalor.portal.ui.subdomain

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter

import com.google.android.material.snackbar.Snackbar
import com.talvalor.portal.R
import app.ui.binding.SelectionBinding as ActivitySubdomainBinding
import com.talvalor.portal.ui.login.LoginActivity

import app.mvp.base.BaseMvpActivity
import app.mvp.base.MvpPresenter
import app.credentials.view.SubdomainActions
import app.credentials.view.SubdomainView

import f.d.a.b.f.b.q3

import javax.inject.Inject

class SubdomainActivity : BaseMvpActivity<SubdomainView, SubdomainActions>(),
    SubdomainView {

    @Inject
    lateinit var injectedPresenter: SubdomainActions

    /**
     * Inflated on first access; onCreate then attaches the same instance with setContentView.
     */
    private val binding: ActivitySubdomainBinding by lazy {
        ActivitySubdomainBinding.inflate(layoutInflater)
    }

    /**
     * Returns the injected lateinit field, which throws if read before injection has set it.
     */
    override fun createPresenter(): SubdomainActions = injectedPresenter

    override fun showMessageResource(resource: Int) {
        Snackbar.make(binding.root, resource, Snackbar.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        q3.c1(this)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.subdomainSubmitButton.setOnClickListener { v ->
            // The host override is only offered in beta builds
            val host = if(resources.getBoolean(R.bool.is_beta)) binding.hostOverride.selectedItem as String else null
            (presenter as SubdomainActions).checkSubdomain(binding.subdomainInput.text.toString(), host)
            q3.b1(v)
        }

        if(resources.getBoolean(R.bool.is_beta)) {
            binding.hostOverride.visibility = View.VISIBLE
            binding.hostOverrideLabel.visibility = View.VISIBLE
            ArrayAdapter.createFromResource(
                this,
                R.array.server_options,
                android.R.layout.simple_spinner_item
            ).also { adapter ->
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.hostOverride.adapter = adapter
            }
        }

    }

    /**
     * The subdomain reaches LoginActivity as the "arg_subdomain" extra.
     */
    override fun openLogin(subdomain: String) {
        startActivity(Intent(this@SubdomainActivity, LoginActivity::class.java).apply {
            putExtra("arg_subdomain", subdomain)
        })
    }

    override fun setLoading(enabled: Boolean) {
        // GONE rather than INVISIBLE takes the progress bar and overlay out of the layout when
        // loading ends.
        binding.progressBar.visibility = if(enabled) View.VISIBLE else View.GONE
        binding.loadingOverlay.visibility = if(enabled) View.VISIBLE else View.GONE
    }
}
