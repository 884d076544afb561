#!/usr/bin/env bash
# Regenerates the flat dependency block of pom.xml (between the GENERATED markers).
# Edit the root lists below when bumping versions, then run: bash tools/regen-deps.sh
set -euo pipefail
cd "$(dirname "$0")/.."
MAIN=(
  org.jetbrains.kotlin:kotlin-stdlib:2.2.21
  androidx.compose.material3:material3-android:1.4.0
  androidx.compose.material:material-icons-extended-android:1.7.8
  androidx.compose.ui:ui-android:1.9.4
  androidx.compose.foundation:foundation-android:1.9.4
  androidx.compose.runtime:runtime-android:1.9.4
  androidx.compose.ui:ui-tooling-preview-android:1.9.4
  androidx.activity:activity-compose:1.10.1
  androidx.lifecycle:lifecycle-viewmodel-compose-android:2.9.4
  androidx.lifecycle:lifecycle-runtime-compose-android:2.9.4
  io.coil-kt:coil-compose:2.7.0
  com.squareup.okhttp3:okhttp:4.12.0
  org.jetbrains.kotlinx:kotlinx-coroutines-android:1.10.2
)
TEST=(
  androidx.compose.ui:ui-test-junit4-android:1.9.3
  androidx.compose.ui:ui-test-manifest:1.9.3
  androidx.test:core:1.7.0
  androidx.test:monitor:1.8.0
  androidx.test:runner:1.7.0
  androidx.test.ext:junit:1.3.0
  androidx.test.services:storage:1.6.0
  androidx.test.espresso:espresso-core:3.7.0
  androidx.test.espresso:espresso-idling-resource:3.7.0
  com.squareup.okhttp3:mockwebserver:4.12.0
)
gen=$(python3 tools/align-versions.py "${MAIN[@]}" -- "${TEST[@]}" | grep -v '<artifactId>junit</artifactId><version>4.13.2')
python3 - "$gen" <<'PY'
import sys
gen = sys.argv[1]
s = open("pom.xml").read()
a = s.index("<!-- BEGIN GENERATED -->") + len("<!-- BEGIN GENERATED -->")
b = s.index("    <!-- END GENERATED -->")
open("pom.xml", "w").write(s[:a] + "\n" + gen + "\n" + s[b:])
PY
echo "pom.xml: $(echo "$gen" | wc -l) generated dependencies"
