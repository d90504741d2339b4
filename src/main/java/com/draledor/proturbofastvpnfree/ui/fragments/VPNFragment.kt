package com.draledor.proturbofastvpnfree.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.draledor.proturbofastvpnfree.databinding.FragmentVpnBinding

/**
 * The main screen's VPN panel.
 */
class VPNFragment : Fragment() {

    private lateinit var binding: FragmentVpnBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentVpnBinding.inflate(inflater, container, false)
        return binding.root
    }
}
