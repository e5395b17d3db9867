#!/usr/bin/env bash
# Starts the app under Robolectric as its host (src/test/java/com/obteza/camera/AppStart.java): prints what the first
# screens show and saves target/app-start.png. Robolectric's native graphics, which draw the screenshot, exist for
# x86_64 Linux only; elsewhere the screens run the same but the screenshot stays blank.
set -euo pipefail
cd "$(dirname "$0")/.."
graphics=()
if [ "$(uname -m)" = x86_64 ]; then
    graphics=(-Drobolectric.graphicsMode=NATIVE)
fi
mvn -B -ntp test -Dtest=AppStart "${graphics[@]}" "$@"
