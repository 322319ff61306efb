{"views": [
  {"name": "imageviewlogo", "type": "ImageView", "left": 136, "top": 0, "width": 48, "height": 48, "image": "logo.png"},
  {"name": "tabstrip1", "type": "TabStrip", "left": 0, "top": 48, "width": 320, "height": 402, "event": "TabStrip1"},
  {"name": "autozijkant", "type": "ImageView", "left": 0, "top": 0, "width": 100, "height": 100, "image": "auto zijkant.png", "visible": false},
  {"name": "panelseekbarpitch", "type": "Panel", "left": 32, "top": 300, "width": 256, "height": 80, "event": "PanelSeekBarPitch", "visible": false},
  {"name": "panelseekbarroll", "type": "Panel", "left": 32, "top": 300, "width": 256, "height": 80, "event": "PanelSeekBarRoll", "visible": false},
  {"name": "lblconnectionstatus", "type": "Label", "left": 0, "top": 450, "width": 320, "height": 30, "textColor": "#FFFFFFFF", "color": "#FFFF0000", "textSize": 14}
]}
