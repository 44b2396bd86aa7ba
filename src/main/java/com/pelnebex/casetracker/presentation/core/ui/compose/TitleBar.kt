package com.pelnebex.casetracker.presentation.core.ui.compose

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pelnebex.casetracker.R

/** A screen's top bar: the back arrow, then the title. */
@Composable
fun TitleBar(title: Int, onBack: () -> Unit) = TopAppBar(
    title = { Text(stringResource(title)) },
    navigationIcon = {
        IconButton(onClick = onBack) { Icon(painterResource(R.drawable.back_arrow), stringResource(R.string.back)) }
    },
)
